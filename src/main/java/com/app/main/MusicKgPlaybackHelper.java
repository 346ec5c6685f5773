package com.app.main;

/**
 * 酷狗播放
 */
public class MusicKgPlaybackHelper {

    public final MusicKgActivity_tmp activity;

    public MusicKgPlaybackHelper(MusicKgActivity_tmp activity) {
        this.activity = activity;
    }
}
