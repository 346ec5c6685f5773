package com.app.main;

/**
 * 酷狗播放任务
 */
public class MusicKgPlaybackTask {

    public final MusicKgPlaybackHelper helper;

    public MusicKgPlaybackTask(MusicKgPlaybackHelper helper) {
        this.helper = helper;
    }
}
