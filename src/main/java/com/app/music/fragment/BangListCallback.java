package com.app.music.fragment;

import com.app.utils.AppHelper;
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

    /**
     * 榜单的歌曲和歌单的一样列出
     */
    @Override
    public void onSuccess(Object body) {
        // A fresh MusicListCallback for the same fragment parses the body, so chart and playlist
        // results must share one format.
        new MusicListCallback(fragment).onSuccess(body);
    }

    @Override
    public void onFailure(Exception e) {
        // On failure only the loading dialog closes; the current list stays.
        AppHelper.loadingDialog.dismiss();
    }
}
