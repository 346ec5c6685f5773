package com.app.music.fragment;

import com.app.utils.ResponseBodyParser;

/**
 * 搜索歌曲的结果
 */
public class SongListCallback extends ResponseBodyParser {

    public final MusicListFragment fragment;

    public SongListCallback(MusicListFragment fragment) {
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
