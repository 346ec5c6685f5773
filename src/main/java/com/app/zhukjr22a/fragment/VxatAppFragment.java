package com.app.zhukjr22a.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentVxatAppBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 应用更新
 */
public class VxatAppFragment extends BaseFragment<FragmentVxatAppBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentVxatAppBinding binding, FragmentActivity context) {
    }

    @Override
    public void lazyLoad() {
    }

    private ArrayList<HashMap<String, Object>> appList = new ArrayList<>();

    public static ArrayList<HashMap<String, Object>> getAppList(VxatAppFragment owner) {
        return owner.appList;
    }
}
