package com.app.zhukjr22a.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.main.MainActivity;
import com.app.zhukjr22a.databinding.FragmentTwoBinding;

/**
 * 首页：公告和关于
 */
public class TwoFragment extends BaseFragment<FragmentTwoBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentTwoBinding binding, FragmentActivity context) {
        // Code 0 leads to the notice and code 1 to the about page. Both casts in the handlers need
        // the host to be MainActivity.
        binding.card1.setOnClickListener(new TwoFragmentClickListener(this, 0));
        binding.card2.setOnClickListener(new TwoFragmentClickListener(this, 1));
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * 公告
     */
    public static void onFirstClick(TwoFragment fragment, View view) {
        ((MainActivity) fragment.context).showInform(0);
    }

    /**
     * 关于
     */
    public static void onSecondClick(TwoFragment fragment, View view) {
        ((MainActivity) fragment.context).showInform(1);
    }
}
