package com.app.main;

import android.widget.Toast;

import com.app.music.adapter.MusicAdapter;
import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonHelper;

/**
 * 持有酷狗界面；搜索结果列在界面上，点击一首再要它的播放地址
 */
public class MusicKgHolder extends ResponseBodyParser {

    public final MusicKgActivity_tmp activity;

    public MusicKgHolder(MusicKgActivity_tmp activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object body) {
        // The loading dialog is closed before parsing, so it also goes away when the result cannot
        // be read.
        AppHelper.loadingDialog.dismiss();
        try {
            HashMap<String, Object> map = JsonHelper.getGson().fromJson((String) body, new MapType().getType());
            // "data" is serialized and parsed again to turn the generic value into a list of song
            // maps.
            ArrayList<HashMap<String, Object>> songs = JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(map.get("data")),
                    new MapListType().getType());
            MusicAdapter adapter = new MusicAdapter(songs);
            adapter.setOnItemClickListener(new MusicKgItemClickListener(this));
            activity.binding.rv.setAdapter(adapter);
        } catch (NullPointerException | JsonParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        AppHelper.loadingDialog.dismiss();
        Toast.makeText(activity, "搜索失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
