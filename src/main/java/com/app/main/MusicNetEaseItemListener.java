/*
 * Adapts list item clicks for MusicNetEaseActivity. onItemClick forwards the view, the position
 * and the holder argument to the static handleItemClick. The holder is cast to HashMap, so callers
 * must pass a HashMap or null.
 */
package com.app.main;

import android.view.View;

import com.app.zhukjr22a.adapter.AdapterItemListener;
import com.app.base.OnItemClickListener;

import java.util.HashMap;

public final class MusicNetEaseItemListener implements OnItemClickListener, AdapterItemListener {
    public final MusicNetEaseActivity activity;

    public MusicNetEaseItemListener(MusicNetEaseActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onItemClick(View view, int position, Object holder) {
        MusicNetEaseActivity.handleItemClick(activity,view,(HashMap) holder,position);
    }
}
