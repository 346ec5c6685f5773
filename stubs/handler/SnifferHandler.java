// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package handler;

import android.os.Handler;
import android.os.Looper;

import app.sniff.VideoSniffer;

public class SnifferHandler extends Handler {
    public final VideoSniffer sniffer;

    public SnifferHandler(VideoSniffer sniffer) {
        super(Looper.getMainLooper());
        this.sniffer = sniffer;
    }
}
