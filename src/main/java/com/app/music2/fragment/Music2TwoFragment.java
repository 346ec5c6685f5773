package com.app.music2.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.base.BaseFragment;
import com.app.main.FirstActivity;
import com.app.music.fragment.CommandDispatcher;
import com.app.music2.adapter.Music2PlayListAdapter;
import com.app.music2.adapter.Music2PlayListClickHandler;
import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;
import com.app.zhukjr22a.databinding.FragmentMusicTwoBinding;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonHelper;
import network.HttpRequest2;

/**
 * 排行榜：远程配置“排行榜接口”列出的榜单，点击看榜单的歌曲
 */
public class Music2TwoFragment extends BaseFragment<FragmentMusicTwoBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentMusicTwoBinding binding, FragmentActivity context) {
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void lazyLoad() {
        // The dialog opened here is closed in both callbacks, so every outcome takes it down.
        AppHelper.showLoading(context);
        HttpRequest2 request = new HttpRequest2();
        // String.valueOf turns a missing config entry into the text "null" instead of throwing.
        request.apiUrl = String.valueOf(FirstActivity.config.get("排行榜接口"));
        // Mode 1 delivers the body as a String, which onSuccess casts.
        request.send().enqueue(new ResponseBodyParser(1) {
            @Override
            public void onSuccess(Object body) {
                // Dismissed first, so the dialog closes even when the parsing below fails.
                AppHelper.loadingDialog.dismiss();
                try {
                    // Expects a JSON object whose "data" entry holds the list of charts.
                    HashMap<String, Object> map = JsonHelper.getGson().fromJson((String) body, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Gson reads nested values into generic maps and lists. Writing "data" back to
                    // JSON and parsing it again yields the typed list of HashMaps the adapter
                    // takes.
                    Music2PlayListAdapter adapter = new Music2PlayListAdapter(JsonHelper.getGson().fromJson(
                            JsonHelper.getGson().toJson(map.get("data")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType()));
                    adapter.setOnItemClickListener(new CommandDispatcher(1, new Music2PlayListClickHandler(adapter)));
                    binding.rv.setAdapter(adapter);
                } catch (NullPointerException | JsonParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // On failure the dialog closes and the user is told nothing.
                AppHelper.loadingDialog.dismiss();
            }
        });
    }
}
