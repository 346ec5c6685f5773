package com.app.zhukjr22a.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentSniffWebBinding;

/**
 * 嗅探网页
 */
public class SniffWebFragment extends BaseFragment<FragmentSniffWebBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentSniffWebBinding binding, FragmentActivity context) {
    }

    @Override
    public void lazyLoad() {
    }
}
