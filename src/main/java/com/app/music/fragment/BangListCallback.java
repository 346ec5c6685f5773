package com.app.music.fragment;

import com.app.utils.ResponseBodyParser;

/**
 * 榜单歌曲的结果
 */
public class BangListCallback extends ResponseBodyParser {

    public final MusicListFragment fragment;

    public BangListCallback(MusicListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object body) {
    }

    @Override
    public void onFailure(Exception e) {
    }
}
