package com.app.music2.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentMusicTwoBinding;

/**
 * 推荐歌单
 */
public class Music2TwoFragment extends BaseFragment<FragmentMusicTwoBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentMusicTwoBinding binding, FragmentActivity context) {
    }

    @Override
    public void lazyLoad() {
    }
}
