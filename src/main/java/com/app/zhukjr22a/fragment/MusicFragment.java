package com.app.zhukjr22a.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentMusicBinding;

/**
 * 音乐
 */
public class MusicFragment extends BaseFragment<FragmentMusicBinding> {

    /**
     * Both hooks are empty, so the layout shows with no setup or loading.
     */
    @Override
    public void onInitView(Bundle bundle, FragmentMusicBinding binding, FragmentActivity context) {
    }

    @Override
    public void lazyLoad() {
    }
}
