package androidx.constraintlayout.helper.widget;

import com.app.main.FirstActivity;
import com.app.main.SplashTimerTask;

/**
 * The app's merged runnables (an R8 lambda group). Case 2: one tick of the splash countdown.
 */
public final class LambdaTask implements Runnable {

    public final int type;
    public final Object target;

    public LambdaTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        // Only type 2 acts, and target must then be a SplashTimerTask. Other types do nothing.
        switch (type) {
            case 2:
                FirstActivity.countDown(((SplashTimerTask) target).activity);
                break;
        }
    }
}
