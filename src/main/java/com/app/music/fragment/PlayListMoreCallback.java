package com.app.music.fragment;

import com.app.utils.ResponseBodyParser;
import com.app.zhukjr22a.databinding.FragmentPlaylistBinding;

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

    @Override
    public void onSuccess(Object body) {
        binding.srl.finishLoadMore(true);
    }

    @Override
    public void onFailure(Exception e) {
        binding.srl.finishLoadMore(false);
    }
}
