package com.app.music.fragment;

import com.app.zhukjr22a.databinding.FragmentPlaylistBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 歌单的下拉刷新和上拉加载
 */
public class PlayListRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final PlayListFragment fragment;
    public final FragmentPlaylistBinding binding;

    /**
     * One instance serves both pull-to-refresh and load-more; both delegate to PlayListFragment
     * with the same binding.
     */
    public PlayListRefreshListener(PlayListFragment fragment, FragmentPlaylistBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        PlayListFragment.refresh(fragment, binding, layout);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        PlayListFragment.loadMore(fragment, binding, layout);
    }
}
