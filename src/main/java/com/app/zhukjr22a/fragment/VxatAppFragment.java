package com.app.zhukjr22a.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.main.FirstActivity;
import com.app.zhukjr22a.databinding.FragmentVxatAppBinding;

import java.util.ArrayList;
import java.util.HashMap;

import network.HttpRequest2;

/**
 * 应用更新
 */
public class VxatAppFragment extends BaseFragment<FragmentVxatAppBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentVxatAppBinding binding, FragmentActivity context) {
        // Every pull to refresh fetches the address stored under "应用更新". String.valueOf turns a
        // null value into the text "null", which HttpUrl cannot parse, so the callback gets
        // onFailure.
        binding.srl.setOnRefreshListener(layout -> HttpRequest2.get(String.valueOf(FirstActivity.config.get("应用更新")), null, null)
                .enqueue(new VxatAppRefreshCallback(this, binding)));
    }

    @Override
    public void lazyLoad() {
        // autoRefresh runs the refresh listener set in onInitView, so the first load uses the same
        // request and callback as a manual pull.
        binding.srl.autoRefresh();
    }

    private ArrayList<HashMap<String, Object>> appList = new ArrayList<>();

    /**
     * This is a static accessor for the list. It returns the live list, so callers that change it
     * change what this fragment holds.
     */
    public static ArrayList<HashMap<String, Object>> getAppList(VxatAppFragment owner) {
        return owner.appList;
    }
}
