// Stand-in for renamed library code that only the support sources use: the members they call.
package analytics;

public class UnderrunEvent {
    public final EventTime eventTime;
    public final int state;
    public final long startTime;
    public final long endTime;

    public UnderrunEvent(EventTime eventTime, int state, long startTime, long endTime) {
        this.eventTime = eventTime;
        this.state = state;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
