package com.app.music.notification;

import android.app.Activity;

/**
 * 播放通知的共享状态
 */
public class NotificationState {

    /**
     * kind and name are final, so the shared instance keeps kind 0 for its whole life. Only
     * target, mediaController and activity can change.
     */
    private static final NotificationState instance = new NotificationState(0, "");

    public final int kind;
    public final String name;
    public Object target;
    public Object mediaController;
    public Activity activity;

    public NotificationState(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    public static NotificationState getInstance() {
        return instance;
    }
}
