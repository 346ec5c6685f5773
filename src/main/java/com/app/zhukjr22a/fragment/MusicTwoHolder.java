package com.app.zhukjr22a.fragment;

/**
 * 持有音乐列表二
 */
public class MusicTwoHolder {

    /**
     * Typed and final, so it is set once and needs no cast.
     */
    public final MusicTwoFragment fragment;

    public MusicTwoHolder(MusicTwoFragment fragment) {
        this.fragment = fragment;
    }
}
