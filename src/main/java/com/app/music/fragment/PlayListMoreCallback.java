package com.app.music.fragment;

import com.app.utils.ResponseBodyParser;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.app.zhukjr22a.databinding.FragmentPlaylistBinding;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonHelper;

/**
 * 歌单的下一页
 */
public class PlayListMoreCallback extends ResponseBodyParser {

    public final PlayListFragment fragment;
    public final FragmentPlaylistBinding binding;

    public PlayListMoreCallback(PlayListFragment fragment, FragmentPlaylistBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * 下一页加在列表后面
     */
    @Override
    public void onSuccess(Object body) {
        // The footer is closed as successful before parsing, so a parse error still ends load-more
        // but reports success.
        binding.srl.finishLoadMore(true);
        try {
            HashMap<String, Object> map = JsonHelper.getGson().fromJson((String) body, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The expected shape is {"data":{"data":[...]}}. Each level is written back to JSON
            // and parsed again to get typed maps.
            HashMap<String, Object> data = JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(map.get("data")), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            PlayListFragment.setPageList(fragment, JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(data.get("data")),
                    new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType()));
            PlayListFragment.getListmap(fragment).addAll(PlayListFragment.getPageList(fragment));
            // Inserted range starts at the old size. Example: 20 rows plus a page of 10 notifies
            // 10 items at index 20.
            binding.rv.getAdapter().notifyItemRangeInserted(PlayListFragment.getListmap(fragment).size()
                    - PlayListFragment.getPageList(fragment).size(), PlayListFragment.getPageList(fragment).size());
        } catch (NullPointerException | JsonParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // false marks this load-more attempt as failed.
        binding.srl.finishLoadMore(false);
    }
}
