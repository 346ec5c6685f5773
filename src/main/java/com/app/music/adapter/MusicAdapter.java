package com.app.music.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.base.BaseAdapter;
import com.app.base.OnItemClickListener;
import com.app.zhukjr22a.databinding.ItemMusicBinding;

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
        return ItemMusicBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBind(ViewBinding binding, HashMap<String, Object> item, int position) {
        ItemMusicBinding row = (ItemMusicBinding) binding;
        // Missing "name" or "artist" keys show as the text "null".
        row.name.setText(String.valueOf(item.get("name")));
        row.info.setText(String.valueOf(item.get("artist")));
        // The "more" button is hidden when no listener has been set.
        row.more.setVisibility(onMoreClickListener == null ? View.GONE : View.VISIBLE);
        // position and item are captured at bind time for this row.
        row.more.setOnClickListener(v -> onMoreClickListener.onItemClick(v, position, item));
    }

    protected OnItemClickListener onMoreClickListener;

    /**
     * 条目上“更多”的点击
     */
    public void setOnMoreClickListener(OnItemClickListener listener) {
        // Takes effect for rows bound afterwards. SongListCallback sets it before attaching the
        // adapter.
        this.onMoreClickListener = listener;
    }
}
