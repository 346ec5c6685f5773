package com.app.zhukjr22a.fragment;

/**
 * 持有播放歌曲的页面
 */
public class DialogShowListener {

    /**
     * This class only keeps the fragment and has no behaviour of its own.
     */
    public final MusicOneFragment fragment;

    public DialogShowListener(MusicOneFragment fragment) {
        this.fragment = fragment;
    }
}
