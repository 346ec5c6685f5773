package com.app.music.adapter;

import com.app.base.BaseAdapter;
import com.app.zhukjr22a.adapter.SwitchListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 按钮列表：选中的一项高亮
 */
public class MovieButtonAdapter extends SwitchListAdapter {

    public MovieButtonAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    /**
     * -1 means no row is selected.
     */
    private int selection = -1;

    /**
     * Rebinds both the old and the new row, so only the new one shows as selected.
     */
    public void setSelection(int position) {
        int old = selection;
        selection = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Applied after the base bind, so the selection state is the final word on each row.
        holder.itemView.setSelected(position == selection);
    }
}
