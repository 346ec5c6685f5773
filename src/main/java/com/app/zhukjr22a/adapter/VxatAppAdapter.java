package com.app.zhukjr22a.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import com.app.base.BaseAdapter;
import com.app.zhukjr22a.databinding.ItemSwitchBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 应用更新列表：名称和时间
 */
public class VxatAppAdapter extends BaseAdapter {

    public VxatAppAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public ViewBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemSwitchBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBind(ViewBinding binding, HashMap<String, Object> item, int position) {
        // This cast holds only because onCreateBinding always inflates ItemSwitchBinding.
        ItemSwitchBinding row = (ItemSwitchBinding) binding;
        // A missing "name" key shows as the text "null", because String.valueOf turns null into
        // that string.
        row.name.setText(String.valueOf(item.get("name")));
        // "time" is parsed as HTML, so any tags in it format the text instead of being shown.
        row.info.setText(HtmlCompat.fromHtml(String.valueOf(item.get("time")), HtmlCompat.FROM_HTML_MODE_COMPACT));
    }
}
