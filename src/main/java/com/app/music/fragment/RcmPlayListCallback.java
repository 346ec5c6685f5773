package com.app.music.fragment;

import com.app.utils.ResponseBodyParser;

/**
 * 推荐歌单的结果
 */
public class RcmPlayListCallback extends ResponseBodyParser {

    public final MusicTwoFragment fragment;

    public RcmPlayListCallback(MusicTwoFragment fragment) {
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
