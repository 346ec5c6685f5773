/*
 * Handles the reply for a folder file list: it stops the pull-to-refresh, parses the JSON into
 * maps, appends the parsed entries to the activity's adapter list and installs a fresh
 * AppListAdapter on the RecyclerView. A failed request only ends the refresh as unsuccessful.
 */
package com.app.main;

import androidx.constraintlayout.core.state.LambdaItemLabelListener;

import com.app.zhukjr22a.adapter.AppListAdapter;
import com.app.base.BaseAdapter;
import com.app.zhukjr22a.databinding.ActivityLanzouFolderBinding;
import com.app.utils.ResponseBodyParser;

import java.util.ArrayList;
import java.util.HashMap;
import json.JsonHelper;
import com.google.gson.JsonParseException;

public final class LanzouFileListCallback extends ResponseBodyParser {
    public final LanzouFolderCallback pageCallback;

    public LanzouFileListCallback(LanzouFolderCallback pageCallback) {
        super(1);
        this.pageCallback = pageCallback;
    }

    @Override
    public final void onSuccess(Object o) {
        try {
            LanzouFolderActivity activity = pageCallback.activity;
            // 停止下拉刷新
            ((ActivityLanzouFolderBinding) activity.binding).srl.finishRefresh(true);
            // 获取返回的字符串并且解析数据
            LanzouFolderActivity.setDataMap(activity, (HashMap) JsonHelper.getGson().fromJson(
                    (String) o, new MapType().getType()));
            // The "text" value comes back from Gson as a generic object, so it is written to JSON
            // again and re-read as the list type MapListType describes.
            LanzouFolderActivity.setFileList(activity, (ArrayList) JsonHelper.getGson().fromJson(
                    JsonHelper.getGson().toJson(LanzouFolderActivity.getResultMap(activity).get("text")),
                    new MapListType().getType()));
            // The files follow the sub-folders; a refresh has cleared the list before.
            LanzouFolderActivity.getAdapterList(activity).addAll(LanzouFolderActivity.getParsedList(activity));
        } catch (JsonParseException | NullPointerException e) {
            // Parse errors and null pointers are swallowed, so the adapter below is still built
            // from whatever the list already holds.
            e.printStackTrace();
        }
        // A new adapter is created on every success rather than notifying the old one.
        BaseAdapter adapter = new AppListAdapter(LanzouFolderActivity.getAdapterList(pageCallback.activity));
        adapter.setOnItemClickListener(new LambdaItemLabelListener(5, this));
        ((ActivityLanzouFolderBinding) pageCallback.activity.binding).rv.setAdapter(adapter);
    }

    @Override
    public final void onFailure(Exception e) {
        ((ActivityLanzouFolderBinding) pageCallback.activity.binding).srl.finishRefresh(false);
    }
}
