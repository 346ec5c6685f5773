/*
 * Fragment that fills a song list from one of three Kuwo endpoints. A keyword search is paged at
 * 30 songs a page. A songlist or a chart is fetched by id, with up to 1000 rows and load-more
 * switched off. Each request shows a loading indicator and hands the response to a callback that
 * holds this fragment; the callbacks read and replace listmap through the static accessors. Later
 * search pages come from the load-more listener through searchSongPage.
 */
package com.app.music.fragment;

import android.os.Bundle;
import network.HttpRequest2;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.app.main.CallbackDispatcher;
import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentMusicListBinding;
import com.app.utils.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MusicListFragment extends BaseFragment {
    /**
     * Zero-based search page; SearchSong resets it and each load-more raises it by one.
     */
    private int page = 0;
    /**
     * Rows backing the list; callbacks swap or extend it through setListmap and getListmap.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    public void SearchSong(String str) {
        AppHelper.showLoading(context);
        // Resetting first makes a new search start at page 0, not where an earlier search stopped.
        this.page = 0;
        // After queueing, load-more is enabled and its listener gets the keyword, so later pages
        // repeat the same search.
        HttpRequest2.get("https://search.kuwo.cn/r.s?client=kt&pn=" + this.page + "&rn=30&all=" + str + "&vipver=1&ft=music&encoding=utf8&rformat=json&mobi=1", null, null).enqueue(new SongListCallback(this));
        ((FragmentMusicListBinding) binding).srl.setEnableLoadMore(true);
        ((FragmentMusicListBinding) binding).srl.setOnLoadMoreListener(new CallbackDispatcher(4, this, str));
    }

    public void getMusicList(String str) {
        AppHelper.showLoading(context);
        // rn=1000 asks for up to 1000 songs at once, which is why load-more is then switched off.
        HttpRequest2.get("https://mobilist.kuwo.cn/list.s?type=songlist&id=" + str + "&pn=0&rn=1000", null, null).enqueue(new MusicListCallback(this));
        ((FragmentMusicListBinding) binding).srl.setEnableLoadMore(false);
    }

    public void getBangList(String str) {
        AppHelper.showLoading(context);
        HttpRequest2.get("http://kbangserver.kuwo.cn/ksong.s?from=pc&type=bang&id=" + str + "&pn=0&rn=1000", null, null).enqueue(new BangListCallback(this));
        ((FragmentMusicListBinding) binding).srl.setEnableLoadMore(false);
    }

    private void loadSearchPage(final String str, final RefreshLayout layout) {
        // Raised before the URL is built, so the first load-more after SearchSong asks for pn=1.
        // The layout argument is not used; MusicListLoadCallback ends load-more on the binding
        // itself.
        this.page++;
        HttpRequest2.get("https://search.kuwo.cn/r.s?client=kt&pn=" + this.page + "&rn=30&all=" + str + "&vipver=1&ft=music&encoding=utf8&rformat=json&mobi=1", null, null).enqueue(new MusicListLoadCallback(this));
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Stores the given list itself, so later appends by callbacks land in it.
     */
    public static void setListmap(MusicListFragment musicListFragment, ArrayList arrayList) {
        musicListFragment.listmap = arrayList;
    }

    public static ArrayList<HashMap<String, Object>> getListmap(MusicListFragment musicListFragment) {
        return musicListFragment.listmap;
    }

    public static void searchSongPage(MusicListFragment musicListFragment, String str, RefreshLayout layout) {
        musicListFragment.loadSearchPage(str, layout);
    }

    /**
     * Typed setup reached from the generic override; caches up to 9999 off-screen rows so scrolled
     * items are kept rather than rebound.
     */
    public void onInitView(Bundle bundle, FragmentMusicListBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(9999);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, ViewBinding binding, FragmentActivity activity) {
        onInitView(savedInstanceState, (FragmentMusicListBinding) binding, activity);
    }



}
