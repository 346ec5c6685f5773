package com.app.zhukjr22a.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentWallBinding;

/**
 * 壁纸
 */
public class HcWallFragment extends BaseFragment<FragmentWallBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentWallBinding binding, FragmentActivity context) {
    }

    @Override
    public void lazyLoad() {
    }

    public static boolean onQuerySubmit(HcWallFragment fragment, FragmentWallBinding binding, String query) {
        return false;
    }
}
