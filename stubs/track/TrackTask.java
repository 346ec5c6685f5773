// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package track;

import android.view.View;

import java.util.List;

public class TrackTask {
    public Tracker tracker;
    public long time;
    public List<View> views;
    public Object activity;
}
