/*
 * Runnable posted on the sniffer's content view that ends a sniffing run when its delay elapses.
 * The sniffer keeps one task of each type, its timeout task and its complete task. Whichever runs
 * first clears the other, so only one of them reaches finish.
 */
package app.sniff;

import android.view.View;

/**
 * Delayed task of a {@link VideoSniffer}. Each type cancels the other pending
 * task and then finishes the sniffer with its own reason code.
 */
public final class SnifferTimeoutTask implements Runnable {
    /**
     * Type 0 is the sniffer's complete task and finishes with reason 1. Any other value, such as
     * the timeout task's 1, finishes with reason 0.
     */
    public final int type;
    public final VideoSniffer sniffer;

    public SnifferTimeoutTask(VideoSniffer sniffer, int type) {
        this.type = type;
        this.sniffer = sniffer;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    VideoSniffer videoSniffer = sniffer;
                    SnifferTimeoutTask task = videoSniffer.timeoutTask;
                    if (task != null) {
                        View view = videoSniffer.contentView;
                        if (view != null) {
                            view.removeCallbacks(task);
                        }
                    }
                    // Skips finish once the run is already over, so a late task never reports
                    // twice.
                    if (!videoSniffer.finished) {
                        VideoSniffer.finish(videoSniffer, 1);
                    }
                    return;
                }
            default:
                {
                    VideoSniffer videoSniffer = sniffer;
                    SnifferTimeoutTask task = videoSniffer.completeTask;
                    if (task != null) {
                        View view = videoSniffer.contentView;
                        if (view != null) {
                            view.removeCallbacks(task);
                        }
                    }
                    if (!videoSniffer.finished) {
                        VideoSniffer.finish(videoSniffer, 0);
                    }
                    return;
                }
        }
    }
}
