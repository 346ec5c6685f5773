// Stand-in for renamed library code that only the support sources use: the members they call.
package analytics;

import playback.PeriodId;

public abstract class EventCollector {
    public PeriodTracker periodTracker;

    public abstract EventTime periodEventTime(PeriodId periodId);

    public abstract EventTime currentEventTime();

    public abstract void dispatch(EventTime eventTime, int eventId, Object event);
}
