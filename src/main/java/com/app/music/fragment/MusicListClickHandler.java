package com.app.music.fragment;

import android.view.View;

import com.app.base.OnItemClickListener;

/**
 * 歌曲列表的点击和“更多”
 */
public class MusicListClickHandler implements OnItemClickListener {

    public final MusicListCallback callback;

    public MusicListClickHandler(MusicListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
    }
}
