package com.app.music.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.base.BaseAdapter;
import com.app.base.OnItemClickListener;
import com.app.zhukjr22a.databinding.ItemSwitchBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 歌曲列表：歌名和歌手
 */
public class MusicAdapter extends BaseAdapter {

    public MusicAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public ViewBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemSwitchBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBind(ViewBinding binding, HashMap<String, Object> item, int position) {
        ItemSwitchBinding row = (ItemSwitchBinding) binding;
        row.name.setText(String.valueOf(item.get("name")));
        row.info.setText(String.valueOf(item.get("artist")));
    }

    protected OnItemClickListener onMoreClickListener;

    /**
     * 条目上“更多”的点击
     */
    public void setOnMoreClickListener(OnItemClickListener listener) {
        this.onMoreClickListener = listener;
    }
}
