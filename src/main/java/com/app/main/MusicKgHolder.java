package com.app.main;

/**
 * 持有酷狗界面
 */
public class MusicKgHolder {

    public final MusicKgActivity_tmp activity;

    public MusicKgHolder(MusicKgActivity_tmp activity) {
        this.activity = activity;
    }
}
