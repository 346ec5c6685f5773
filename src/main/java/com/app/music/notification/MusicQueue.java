package com.app.music.notification;

import java.util.ArrayList;

/**
 * 播放队列
 */
public class MusicQueue {

    /**
     * Created eagerly. Every caller shares one queue, and position indexes mediaItems without
     * bounds checks.
     */
    private static final MusicQueue instance = new MusicQueue();

    public ArrayList mediaItems = new ArrayList();
    public int position;

    public static MusicQueue getInstance() {
        return instance;
    }
}
