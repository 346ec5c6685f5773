package com.app.music.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.base.BaseAdapter;
import com.app.zhukjr22a.databinding.ItemSwitchBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 按钮列表：选中的一项高亮
 */
public class MovieButtonAdapter extends BaseAdapter {

    public MovieButtonAdapter(ArrayList<HashMap<String, Object>> list) {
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
        row.info.setText("");
    }

    private int selection = -1;

    public void setSelection(int position) {
        int old = selection;
        selection = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setSelected(position == selection);
    }
}
