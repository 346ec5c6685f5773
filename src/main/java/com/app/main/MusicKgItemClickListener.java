/*
 * When a search result is tapped, shows a loading indicator and requests that song's details,
 * handing the reply to MusicKgCallback.
 */
package com.app.main;

import network.HttpRequest2;
import android.view.View;

import com.app.zhukjr22a.databinding.ActivityMusicKgBinding;
import com.app.utils.AppHelper;
import com.app.base.OnItemClickListener;
import com.app.zhukjr22a.adapter.AdapterItemListener;


// 音乐搜索框列表点击监听器
public final class MusicKgItemClickListener implements OnItemClickListener, AdapterItemListener {
    public final MusicKgHolder holder;

    public MusicKgItemClickListener(MusicKgHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View v, int position, Object data) {
        final MusicKgActivity_tmp activity = holder.activity;
        AppHelper.showLoading(activity.context);
        // The query repeats the current search text, URL-encoded, and the selected quality, with
        // num=50 and n as the 1-based position, so tapping the third row sends n=3.
        HttpRequest2.get("https://www.hhlqilongzhu.cn/api/dg_kugouSQ.php?type=json&quality=" +
                MusicKgActivity_tmp.getQualities(activity)[MusicKgActivity_tmp.getQualityIndex(activity)] + "&num=50&n=" + (position + 1) +
                "&msg=" + AppHelper.encodeUrl(String.valueOf(((ActivityMusicKgBinding) activity.binding).textInputEditText1.getText())), null, null).enqueue(new MusicKgCallback(holder));
    }
}
