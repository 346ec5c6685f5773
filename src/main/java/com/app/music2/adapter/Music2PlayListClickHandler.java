package com.app.music2.adapter;

/**
 * 歌单点击
 */
public class Music2PlayListClickHandler {

    /**
     * Final, so a handler always serves the adapter it was built with.
     */
    public final Music2PlayListAdapter adapter;

    public Music2PlayListClickHandler(Music2PlayListAdapter adapter) {
        this.adapter = adapter;
    }
}
