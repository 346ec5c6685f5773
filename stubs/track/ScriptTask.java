// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package track;

import android.content.Context;

public class ScriptTask {
    public Context context;
    public String url;
    public boolean done;
    public String result;
}
