package com.app.music.fragment;

import com.app.music.adapter.MusicAdapter;
import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;
import com.app.zhukjr22a.databinding.FragmentMusicListBinding;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonHelper;

/**
 * 搜索歌曲的结果
 */
public class SongListCallback extends ResponseBodyParser {

    public final MusicListFragment fragment;

    public SongListCallback(MusicListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object body) {
        // Dismissed first, so the loading dialog closes even when parsing fails.
        AppHelper.loadingDialog.dismiss();
        try {
            HashMap<String, Object> map = JsonHelper.getGson().fromJson((String) body, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Results are read from the "abslist" array of the response.
            MusicListFragment.setListmap(fragment, JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(map.get("abslist")),
                    new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType()));
            // Each search builds a new adapter, which replaces the previous results.
            MusicAdapter adapter = new MusicAdapter(MusicListFragment.getListmap(fragment));
            // One handler serves both row and "more" clicks; it tells them apart by view id.
            MusicListClickHandler handler = new MusicListClickHandler(new MusicListCallback(fragment));
            adapter.setOnItemClickListener(handler);
            adapter.setOnMoreClickListener(handler);
            ((FragmentMusicListBinding) fragment.binding).rv.setAdapter(adapter);
        } catch (NullPointerException | JsonParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        AppHelper.loadingDialog.dismiss();
    }
}
