/*
 * Routes clicks on the first screen by index. Index 0 opens the configured 启动页跳转 address in
 * another app, and index 1 closes the app's activities. Any other value stops the screen's timer
 * and moves on to MainActivity.
 */
package com.app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class FirstActivityClickListener implements View.OnClickListener {

    public final int index;
    public final ResponseCallback holder;

    public FirstActivityClickListener(ResponseCallback holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                {
                    try {
                        FirstActivity activity = (FirstActivity) holder.activity;
                        // A missing config value becomes the text "null" through String.valueOf.
                        // Failures, such as no app being able to handle the address, are logged
                        // and the click is ignored.
                        Uri uri = Uri.parse(String.valueOf(FirstActivity.config.get("启动页跳转")));
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            // finishAffinity finishes this activity together with the activities below it that
            // share its affinity.
            case 1:
                {
                    ((FirstActivity) holder.activity).finishAffinity();
                }
                break;
            default:
                {
                    FirstActivity activity = (FirstActivity) holder.activity;
                    // The timer is cancelled before MainActivity starts, so its scheduled task
                    // stops running once the user leaves this screen.
                    FirstActivity.getTimer(activity).cancel();
                    activity.startActivity(new Intent(activity.context, MainActivity.class));
                }
                break;
        }
    }
}
