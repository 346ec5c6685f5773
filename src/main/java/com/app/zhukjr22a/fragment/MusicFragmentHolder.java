package com.app.zhukjr22a.fragment;

/**
 * 持有音乐页
 */
public class MusicFragmentHolder {

    /**
     * Held as Object, so users must cast it back before use.
     */
    public final Object fragment;

    public MusicFragmentHolder(Object fragment) {
        this.fragment = fragment;
    }
}
