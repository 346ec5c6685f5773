// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package analytics;

import android.util.SparseArray;

public class AnalyticsCollector {
    public final SparseArray<EventTime> eventTimes = new SparseArray<>();
}
