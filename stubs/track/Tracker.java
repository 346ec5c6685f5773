// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package track;

import android.app.Activity;
import android.view.View;

import com.app.main.ImageTarget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class Tracker {
    public ArrayList<Object> views;
    public boolean flag;
    public WeakReference<Object> activityRef;
    public HashMap<WeakReference<View>, ArrayList<ImageTarget>> map = new HashMap<>();

    public void onPause(Activity activity, long time) {
    }
}
