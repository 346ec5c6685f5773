package com.app.zhukjr22a.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import appstate.AppStateHolder;
import com.app.base.BaseFragment;
import com.app.main.NovelDetailActivity;
import com.app.utils.ResponseBodyParser;
import com.app.zhukjr22a.adapter.SwitchListAdapter;
import com.app.zhukjr22a.databinding.FragmentNovelDetailBinding;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonHelper;
import network.HttpRequest2;
import org.json.JSONObject;

/**
 * 小说详情：章节列表，点击章节阅读正文，阅读时点击标题回到列表
 */
public class NovelDetailFragment extends BaseFragment<FragmentNovelDetailBinding> {

    private String mApiUrl;
    private String mName;
    private HashMap<String, Object> mNovel;
    private final ArrayList<HashMap<String, Object>> chapters = new ArrayList<>();

    @Override
    public void onInitView(Bundle bundle, FragmentNovelDetailBinding binding, FragmentActivity context) {
        // The arguments must be set with both NovelDetailActivity tags, or getArguments() is null
        // here.
        mApiUrl = getArguments().getString(NovelDetailActivity.ApiUrlTAG);
        mName = getArguments().getString(NovelDetailActivity.NameTAG);
        // The selected novel must be stored on AppStateHolder before this view is made; its "n" is
        // needed by every request.
        mNovel = AppStateHolder.getInstance().selectedNovel;
        binding.title.setText(mNovel.get("name") + "　" + mNovel.get("author"));
        SwitchListAdapter adapter = new SwitchListAdapter(chapters);
        // Adapter positions start at 0 and chapters at 1, so tapping the first row requests
        // chapter 1. Chapter 0 means the list.
        adapter.setOnItemClickListener((v, position, map) -> request(position + 1));
        binding.rv.setAdapter(adapter);
        // This only acts while a chapter is shown, and it puts back the name and author header
        // that the chapter title replaced.
        binding.title.setOnClickListener(v -> {
            if (binding.content.getVisibility() == View.VISIBLE) {
                binding.content.setVisibility(View.GONE);
                binding.rv.setVisibility(View.VISIBLE);
                binding.title.setText(mNovel.get("name") + "　" + mNovel.get("author"));
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Chapter 0 loads the chapter list.
        request(0);
    }

    /**
     * 章节为 0 时请求章节列表，否则请求该章正文
     */
    private void request(int chapter) {
        HttpRequest2 request = new HttpRequest2();
        request.apiUrl = mApiUrl;
        // name and n identify the novel. n is sent as an integer string, so 12.0 becomes "12".
        request.addParam("name", mName);
        // Gson 把 n 读成 Double
        request.addParam("n", String.valueOf(((Number) mNovel.get("n")).intValue()));
        // With no chapter parameter, the request asks for the list.
        if (chapter > 0) {
            request.addParam("chapter", String.valueOf(chapter));
        }
        request.send().enqueue(new ResponseBodyParser(1) {
            @Override
            public void onSuccess(Object body) {
                try {
                    JSONObject json = new JSONObject((String) body);
                    if (chapter == 0) {
                        // This appends without clearing, so the list must be requested only once
                        // per view.
                        chapters.addAll(JsonHelper.getGson().fromJson(json.getJSONArray("data").toString(),
                                new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
                        binding.rv.getAdapter().notifyDataSetChanged();
                    } else {
                        // A chapter reply carries data.name and data.content. Showing the text
                        // hides the list.
                        JSONObject data = json.getJSONObject("data");
                        binding.title.setText(data.getString("name"));
                        binding.content.setText(data.getString("content"));
                        binding.content.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    onFailure(e);
                }
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(context, "加载失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
