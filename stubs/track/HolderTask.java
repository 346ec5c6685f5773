// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package track;

import android.content.Context;
import android.os.Handler;

public class HolderTask implements Runnable {
    public final Monitor holder;
    public final Context target;
    public final int type;

    public HolderTask(Monitor holder, Context target, int type) {
        this.holder = holder;
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
    }

    public static class Monitor {
        public boolean tracking;
        public Handler handler;
    }
}
