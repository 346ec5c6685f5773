package app.util;

import android.content.Context;

public final class ContextHolder {
    /**
     * May be null when the no-argument constructor was used.
     */
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public ContextHolder() {
    }
}
