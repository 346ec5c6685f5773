// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package events;

import android.util.SparseArray;

import analytics.EventTime;
import util.FlagSet;

public class EventSet {
    public final FlagSet flags;
    public final SparseArray<EventTime> eventTimes;

    public EventSet(FlagSet flags, SparseArray<EventTime> eventTimes) {
        this.flags = flags;
        this.eventTimes = eventTimes;
    }
}
