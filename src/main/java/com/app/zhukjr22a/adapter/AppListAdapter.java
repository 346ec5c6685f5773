package com.app.zhukjr22a.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.base.BaseAdapter;
import com.app.zhukjr22a.databinding.ItemSwitchBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 应用列表：名称、大小和时间
 */
public class AppListAdapter extends BaseAdapter {

    public AppListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public ViewBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemSwitchBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBind(ViewBinding binding, HashMap<String, Object> item, int position) {
        ItemSwitchBinding row = (ItemSwitchBinding) binding;
        // Rows show name_all, not name. A missing key prints "null".
        row.name.setText(String.valueOf(item.get("name_all")));
        // 子文件夹没有大小
        row.info.setText(item.get("size") == null ? String.valueOf(item.get("time")) : item.get("size") + "  " + item.get("time"));
    }
}
