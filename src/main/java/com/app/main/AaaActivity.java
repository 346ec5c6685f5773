/*
 * Shows a blank screen with a theme-colored status bar and a transparent navigation bar. It wires
 * the back button to the normal back action, styles the two cards, and then calls initData, which
 * has no body yet.
 */
package com.app.main;

import android.os.Bundle;
import android.view.View;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityAaaBinding;
import com.app.utils.AppHelper;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 空界面
 */
public class AaaActivity extends BaseActivity {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        //设置状态栏
        ImmersionBar
                .with(this)
                .transparentNavigationBar()
                .statusBarColor(R.color.theme)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        ((ActivityAaaBinding) binding).back.setOnClickListener(this::onBackClick);
        AppHelper.applyCardStyle(context, ((ActivityAaaBinding) binding).cardOne, 18, 18, 0, 0);
        AppHelper.applyCardStyle(context, ((ActivityAaaBinding) binding).cardTwo, 24, 24, 24, 24);
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        
    }
    
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Static entry point so other classes can run this instance's back handling; it only forwards
     * to the private handler.
     */
    public static void onBackClick(AaaActivity activity, View view) {
        activity.onBackClick(view);
    }
}
