package com.app.music.fragment;

/**
 * 持有歌单标签页
 */
public class PlaylistTabHost {

    public final PlayListAllFragment fragment;

    /**
     * Holds only this fragment reference.
     */
    public PlaylistTabHost(PlayListAllFragment fragment) {
        this.fragment = fragment;
    }
}
