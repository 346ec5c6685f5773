package com.app.zhukjr22a.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentAppListBinding;

/**
 * 应用列表
 */
public class AppListFragment extends BaseFragment<FragmentAppListBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentAppListBinding binding, FragmentActivity context) {
    }

    @Override
    public void lazyLoad() {
    }

    public static void onListLoaded(AppListFragment fragment, String body) {
    }

    public static void onMoreLoaded(AppListFragment fragment, String body) {
    }

    public static void onPageLoaded(AppListFragment fragment, String body) {
    }

    public static void onNextPageLoaded(AppListFragment fragment, String body) {
    }

    public static void onListFailed(AppListFragment fragment) {
    }

    public static void onPageFailed(AppListFragment fragment) {
    }

    public static void onViewClick(AppListFragment fragment, View view) {
    }

    public static void onDialogItemSelected(AppListFragment fragment, DialogInterface dialog, int which) {
    }
}
