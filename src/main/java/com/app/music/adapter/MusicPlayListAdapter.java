package com.app.music.adapter;

import android.view.View;

import com.app.zhukjr22a.adapter.SwitchListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 歌单列表
 */
public class MusicPlayListAdapter extends SwitchListAdapter {

    public MusicPlayListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    /**
     * Static, so the adapter arrives as the first argument.
     */
    public static void onViewClick(MusicPlayListAdapter adapter, View view) {
    }
}
