package com.app.zhukjr22a.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.main.FirstActivity;
import com.app.main.adapter.ShortVideoAdapter;
import com.app.zhukjr22a.databinding.FragmentWallBinding;

import java.util.ArrayList;

import network.HttpRequest2;

/**
 * 表情包
 */
public class StickerFragment extends BaseFragment<FragmentWallBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentWallBinding binding, FragmentActivity context) {
        binding.search.setVisibility(View.GONE);
        // The list field is set at construction, so it already exists before this runs.
        binding.rv.setAdapter(new ShortVideoAdapter(stickerList));
        binding.srl.setEnableRefresh(false);
        // Only load-more is enabled, and each pull fetches the next page.
        binding.srl.setOnLoadMoreListener(layout -> nextPage());
    }

    @Override
    public void lazyLoad() {
        nextPage();
    }

    /**
     * “表情包接口”从已有的数目往后取一页
     */
    private void nextPage() {
        HttpRequest2 request = new HttpRequest2();
        request.apiUrl = String.valueOf(FirstActivity.config.get("表情包接口"));
        // The offset is the count already loaded, so after 20 stickers the next page asks for
        // start=20.
        request.addParam("start", String.valueOf(stickerList.size()));
        request.send().enqueue(new StickerLoadCallback(this, binding));
    }

    /**
     * Read and replaced only through the static accessors below.
     */
    private ArrayList pageStickers = new ArrayList();

    public static ArrayList getPageStickers(StickerFragment activity) {
        return activity.pageStickers;
    }

    public static void setPageStickers(StickerFragment activity, ArrayList pageStickers) {
        activity.pageStickers = pageStickers;
    }

    private ArrayList stickerList = new ArrayList();

    public static ArrayList getStickerList(StickerFragment owner) {
        return owner.stickerList;
    }
}
