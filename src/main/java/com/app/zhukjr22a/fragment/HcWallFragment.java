package com.app.zhukjr22a.fragment;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.main.CallbackDispatcher;
import com.app.main.FirstActivity;
import com.app.main.adapter.ShortVideoAdapter;
import com.app.utils.ResponseBodyParser;
import com.app.zhukjr22a.databinding.FragmentWallBinding;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonHelper;
import network.HttpRequest2;

/**
 * 壁纸：按关键词搜索“壁纸接口”
 */
public class HcWallFragment extends BaseFragment<FragmentWallBinding> {

    /**
     * The adapter keeps this same list, so it is cleared and refilled in place and never
     * reassigned.
     */
    private final ArrayList<HashMap<String, Object>> walls = new ArrayList<>();

    @Override
    public void onInitView(Bundle bundle, FragmentWallBinding binding, FragmentActivity context) {
        binding.rv.setAdapter(new ShortVideoAdapter(walls));
        // Both refresh and load-more are off; the list changes only through a search.
        binding.srl.setEnableRefresh(false);
        binding.srl.setEnableLoadMore(false);
        // Submitting goes through CallbackDispatcher, and its result tells SearchView whether the
        // submit was handled.
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return new CallbackDispatcher(0, HcWallFragment.this, binding).onQuery(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to SearchView; only a submit searches.
                return false;
            }
        });
    }

    @Override
    public void lazyLoad() {
        // The first load sends an empty keyword.
        load("");
    }

    private void load(String keyword) {
        HttpRequest2 request = new HttpRequest2();
        // A missing "壁纸接口" key becomes the text "null" through String.valueOf.
        request.apiUrl = String.valueOf(FirstActivity.config.get("壁纸接口"));
        request.addParam("keyword", keyword);
        request.send().enqueue(new ResponseBodyParser(1) {
            @Override
            public void onSuccess(Object body) {
                try {
                    ArrayList<HashMap<String, Object>> found = JsonHelper.getGson().fromJson((String) body,
                            new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                    // The list is replaced only after parsing succeeds, so a bad response keeps
                    // the previous walls on screen.
                    walls.clear();
                    walls.addAll(found);
                    binding.rv.getAdapter().notifyDataSetChanged();
                } catch (JsonParseException e) {
                    onFailure(e);
                }
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(context, "加载失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static boolean onQuerySubmit(HcWallFragment fragment, FragmentWallBinding binding, String query) {
        fragment.load(query);
        // True marks the submit as handled.
        return true;
    }
}
