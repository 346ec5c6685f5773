package com.app.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.base.BaseAdapter;
import com.app.zhukjr22a.databinding.ItemImageBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 图集的图片列表
 */
public class ShortVideoAdapter extends BaseAdapter {

    public ShortVideoAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public ViewBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return ItemImageBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBind(ViewBinding binding, HashMap<String, Object> item, int position) {
        ItemImageBinding row = (ItemImageBinding) binding;
        // String.valueOf turns a missing "url" key into the text "null", so Glide always gets a
        // non-null string.
        Glide.with(row.image).load(String.valueOf(item.get("url"))).into(row.image);
    }
}
