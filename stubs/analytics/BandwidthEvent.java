// Stand-in for renamed library code that only the support sources use: the members they call.
package analytics;

public class BandwidthEvent {
    public final EventTime eventTime;
    public final int state;
    public final long startTime;
    public final long endTime;

    public BandwidthEvent(EventTime eventTime, int state, long startTime, long endTime) {
        this.eventTime = eventTime;
        this.state = state;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
