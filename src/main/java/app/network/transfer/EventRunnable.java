/*
 * Runnable that builds one analytics event from its state value and start and end times, then
 * hands it to an event collector. The kind field picks the branch: kind 0 treats the target as a
 * CollectorHolder and reports a BandwidthEvent against the last tracked period. Any other kind
 * treats the target as a SinkListener and reports an UnderrunEvent at the collector's current
 * event time.
 */
package app.network.transfer;

public final class EventRunnable implements Runnable {

    public final Object target;
    public final int kind;
    public final long endTime;
    public final int state;
    public final long startTime;

    public EventRunnable(Object target, int state, long startTime, long endTime, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        Object cls = this.target;
        switch (this.kind) {
            case 0: {
                final CollectorHolder holder = (CollectorHolder) cls;
                final analytics.EventCollector collector = holder.collector;
                final analytics.PeriodTracker tracker = collector.periodTracker;
                // With no periods tracked, null is passed, so the event time is built without a
                // period.
                final analytics.EventTime eventTime = collector.periodEventTime(((collect.ItemList) tracker.periods).isEmpty() ? null : (playback.PeriodId) collect.CollectUtil.getLast((collect.ItemList) tracker.periods));
                final analytics.BandwidthEvent event = new analytics.BandwidthEvent(eventTime, state, startTime, endTime);
                collector.dispatch(eventTime, 1006, event);
                return;
            }

            default: {
                final audio.SinkListener listener = (audio.SinkListener) cls;
                listener.getClass();
                int sdkInt = bytes.Platform.sdkInt;
                // The listener's owner must be a PlayerHandle, or this cast throws.
                final analytics.EventCollector collector = ((player.PlayerHandle) listener.owner).core.collector;
                final analytics.EventTime eventTime = collector.currentEventTime();
                final analytics.UnderrunEvent event = new analytics.UnderrunEvent(eventTime, state, startTime, endTime);
                collector.dispatch(eventTime, 1011, event);
                return;
            }

        }
    }


}
