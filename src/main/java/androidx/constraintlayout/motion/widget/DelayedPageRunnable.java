package androidx.constraintlayout.motion.widget;

import android.webkit.WebView;

/**
 * 网页加载一秒后再取下载链接
 */
public class DelayedPageRunnable implements Runnable {

    public final int type;
    public final Object owner;
    public final WebView view;

    public DelayedPageRunnable(int type, Object owner, WebView view) {
        this.type = type;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
    }
}
