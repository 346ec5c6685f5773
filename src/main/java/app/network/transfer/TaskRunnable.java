/*
 * Runnable whose constructor picks its action; when built from a Loadable, running it calls load
 * on that Loadable.
 */
package app.network.transfer;

import android.content.Context;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Context context, Object target) {
        // The context argument is not stored; only target is kept.
        this.kind = 1;
        this.target = target;
    }

    public TaskRunnable(Loadable loadable) {
        this.kind = 0;
        this.target = loadable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Loadable) this.target).load();
                return;
            default:
                throw null;
        }
    }
}
