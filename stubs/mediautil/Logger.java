// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package mediautil;

import android.util.Log;

public class Logger {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
