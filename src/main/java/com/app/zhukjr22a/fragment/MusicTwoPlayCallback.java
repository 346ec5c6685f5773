package com.app.zhukjr22a.fragment;

/**
 * 音乐列表二的播放
 */
public class MusicTwoPlayCallback {

    /**
     * Only keeps the fragment, set once at construction.
     */
    public final MusicTwoFragment fragment;

    public MusicTwoPlayCallback(MusicTwoFragment fragment) {
        this.fragment = fragment;
    }
}
