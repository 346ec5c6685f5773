package com.app.zhukjr22a.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentFiveBinding;
import android.view.View;

/**
 * 更多
 */
public class FiveFragment extends BaseFragment<FragmentFiveBinding> {

    /**
     * All hooks are empty, so nothing is bound, loaded or handled on click.
     */
    @Override
    public void onInitView(Bundle bundle, FragmentFiveBinding binding, FragmentActivity context) {
    }

    @Override
    public void lazyLoad() {
    }

    public static void onViewClick(FiveFragment fragment, View view) {
    }
}
