// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package track;

import android.content.Context;

public class ScriptInjector {
    public static boolean inject(Context context, String url, int mode) {
        return false;
    }
}
