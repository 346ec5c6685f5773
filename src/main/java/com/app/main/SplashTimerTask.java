/*
 * A timer job that does no work on the timer thread; it posts a LambdaTask (code 2) built on
 * itself to FirstActivity's UI thread.
 */
package com.app.main;

import java.util.TimerTask;

public final class SplashTimerTask extends TimerTask {
    public final FirstActivity activity;

    public SplashTimerTask(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new androidx.constraintlayout.helper.widget.LambdaTask(2, this));
    }
}
