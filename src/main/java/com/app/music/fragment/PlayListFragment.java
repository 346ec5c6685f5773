/*
 * Fragment listing the playlists of one tag id, given in its arguments, 30 to a page.
 * Pull-to-refresh resets pageNo to 1 and fetches through PlayListCallback; load-more raises pageNo
 * and fetches through PlayListMoreCallback. Both gestures use a PlayListRefreshListener that calls
 * back through the static refresh and loadMore methods. The callbacks store results through the
 * static list accessors. lazyLoad triggers the first refresh at once.
 */
package com.app.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentPlaylistBinding;

import java.util.ArrayList;
import java.util.HashMap;

import network.HttpRequest2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PlayListFragment extends BaseFragment<FragmentPlaylistBinding> {
    /**
     * One-based page sent as pn; refreshPage sets it to 1 and loadMorePage adds 1 before each
     * request.
     */
    private int pageNo = 1;
    /**
     * Tag id from the "id" argument; without arguments it stays null and the URL carries the text
     * null.
     */
    private String id;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Set by callbacks through setPageList.
     */
    private ArrayList<HashMap<String, Object>> pageList = new ArrayList<>();


    /**
     * The layout argument is not used; the callback gets this fragment and the binding instead.
     */
    private void refreshPage(final FragmentPlaylistBinding fragmentPlaylistBinding, final RefreshLayout layout) {
        this.pageNo = 1;
        HttpRequest2 httpRequest2 = new HttpRequest2();
        httpRequest2.apiUrl = "http://wapi.kuwo.cn/api/pc/classify/playlist/getTagPlayList?loginUid=0&loginSid=0&appUid=YOUR_APP_UID&pn=" + this.pageNo + "&rn=30&id=" + this.id;
        httpRequest2.addHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
        httpRequest2.send().enqueue(new PlayListCallback(this, fragmentPlaylistBinding));
    }

    public static ArrayList getListmap(PlayListFragment playListFragment) {
        return playListFragment.listmap;
    }

    public static void setListmap(PlayListFragment playListFragment, ArrayList arrayList) {
        playListFragment.listmap = arrayList;
    }

    public static void setPageList(PlayListFragment playListFragment, ArrayList arrayList) {
        playListFragment.pageList = arrayList;
    }

    /**
     * Asks the next page, 30 playlists a page.
     */
    private void loadMorePage(final FragmentPlaylistBinding fragmentPlaylistBinding, final RefreshLayout layout) {
        // Raised before the request, so after a refresh the first load-more asks for pn=2.
        this.pageNo++;
        HttpRequest2 httpRequest2 = new HttpRequest2();
        httpRequest2.apiUrl = "http://wapi.kuwo.cn/api/pc/classify/playlist/getTagPlayList?loginUid=0&loginSid=0&appUid=YOUR_APP_UID&pn=" + this.pageNo + "&rn=30&id=" + this.id;
        httpRequest2.addHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
        httpRequest2.send().enqueue(new PlayListMoreCallback(this, fragmentPlaylistBinding));
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen rows cached.
        binding.rv.setItemViewCacheSize(9999);

        // Without arguments no refresh or load-more listener is attached.
        if (getArguments() != null) {
            this.id = getArguments().getString("id");
            // One listener class serves both gestures, each built with this fragment and binding.
            binding.srl.setOnRefreshListener(new PlayListRefreshListener(this, binding));
            binding.srl.setOnLoadMoreListener(new PlayListRefreshListener(this, binding));
        }
    }


    /**
     * autoRefresh(0) starts a refresh with no delay, which fires the refresh listener set in
     * onInitView.
     */
    @Override
    public void lazyLoad() {
        ((FragmentPlaylistBinding) binding).srl.autoRefresh(0);
    }

    /**
     * Static bridge that lets the listener reach the private loadMorePage.
     */
    public static void loadMore(PlayListFragment playListFragment, FragmentPlaylistBinding fragmentPlaylistBinding, RefreshLayout layout) {
        playListFragment.loadMorePage(fragmentPlaylistBinding, layout);
    }

    public static ArrayList getPageList(PlayListFragment playListFragment) {
        return playListFragment.pageList;
    }

    /**
     * Static bridge that lets the listener reach the private refreshPage.
     */
    public static void refresh(PlayListFragment playListFragment, FragmentPlaylistBinding fragmentPlaylistBinding, RefreshLayout layout) {
        playListFragment.refreshPage(fragmentPlaylistBinding, layout);
    }
}
