package com.app.music.fragment;

/**
 * 持有歌曲列表
 */
public class MusicListHost {

    public final MusicListFragment fragment;

    /**
     * Holds only this fragment reference.
     */
    public MusicListHost(MusicListFragment fragment) {
        this.fragment = fragment;
    }
}
