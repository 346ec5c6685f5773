package com.app.music2.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentMusicListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 音乐列表
 */
public class Music2ListFragment extends BaseFragment<FragmentMusicListBinding> {

    /**
     * Every hook in this class is a no-op, so calling one has no effect.
     */
    @Override
    public void onInitView(Bundle bundle, FragmentMusicListBinding binding, FragmentActivity context) {
    }

    @Override
    public void lazyLoad() {
    }

    public static void onLoadError(Music2ListFragment fragment) {
    }

    public static void loadSearchPage(Music2ListFragment fragment, String keyword, RefreshLayout layout) {
    }

    public static void loadData(Music2ListFragment fragment, String keyword, boolean more) {
    }
}
