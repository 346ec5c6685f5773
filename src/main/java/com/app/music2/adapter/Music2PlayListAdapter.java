package com.app.music2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.base.BaseAdapter;
import com.app.zhukjr22a.databinding.ItemSwitchBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 歌单列表
 */
public class Music2PlayListAdapter extends BaseAdapter {

    public Music2PlayListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public ViewBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemSwitchBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBind(ViewBinding binding, HashMap<String, Object> item, int position) {
        ItemSwitchBinding row = (ItemSwitchBinding) binding;
        // 第 0 项是占位的空项
        row.name.setText(item == null ? "" : String.valueOf(item.get("name")));
        // Cleared on every bind, because recycled rows may still hold another item's text.
        row.info.setText("");
    }

    public Context context;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // context stays null until the adapter is attached to a RecyclerView.
        context = recyclerView.getContext();
    }

    public static void onViewClick(Music2PlayListAdapter adapter, View view) {
    }
}
