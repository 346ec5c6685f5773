package com.app.music.notification;

import android.app.Activity;

/**
 * 持有短视频界面
 */
public class ShortVideoHolder {

    /**
     * Final, so a holder always refers to the activity it was built with.
     */
    public final Activity activity;

    public ShortVideoHolder(Activity activity) {
        this.activity = activity;
    }
}
