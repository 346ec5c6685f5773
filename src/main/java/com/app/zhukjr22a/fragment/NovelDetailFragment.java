package com.app.zhukjr22a.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentNovelDetailBinding;

/**
 * 小说详情
 */
public class NovelDetailFragment extends BaseFragment<FragmentNovelDetailBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentNovelDetailBinding binding, FragmentActivity context) {
    }

    @Override
    public void lazyLoad() {
    }
}
