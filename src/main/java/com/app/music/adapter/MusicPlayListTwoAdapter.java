package com.app.music.adapter;

import com.app.zhukjr22a.adapter.SwitchListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 歌单列表二
 */
public class MusicPlayListTwoAdapter extends SwitchListAdapter {

    /**
     * Binding comes entirely from SwitchListAdapter; this only passes the list on.
     */
    public MusicPlayListTwoAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }
}
