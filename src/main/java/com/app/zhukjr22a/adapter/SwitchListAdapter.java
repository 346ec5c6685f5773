package com.app.zhukjr22a.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.base.BaseAdapter;
import com.app.zhukjr22a.databinding.ItemSwitchBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 菜单列表：每项 name 和 info（没有 info 时只显示 name）
 */
public class SwitchListAdapter extends BaseAdapter {

    public SwitchListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public ViewBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemSwitchBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBind(ViewBinding binding, HashMap<String, Object> item, int position) {
        ItemSwitchBinding itemBinding = (ItemSwitchBinding) binding;
        itemBinding.name.setText(String.valueOf(item.get("name")));
        // A null info becomes "", so it never prints "null" and its line can be hidden.
        String info = item.get("info") == null ? "" : String.valueOf(item.get("info"));
        itemBinding.info.setText(info);
        // Visibility is reset on every bind, because a recycled row may have been hidden for
        // another item.
        itemBinding.info.setVisibility(info.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
