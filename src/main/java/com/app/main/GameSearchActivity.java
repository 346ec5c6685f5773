package com.app.main;

import android.os.Bundle;
import android.view.View;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityGameSearchBinding;

/**
 * 游戏搜索
 */
public class GameSearchActivity extends BaseActivity<ActivityGameSearchBinding> {

    /**
     * Sets nothing up; the screen shows only its layout.
     */
    @Override
    public void initActivity(Bundle bundle) {
    }

    /**
     * Every click routed here is ignored.
     */
    public static void onViewClick(GameSearchActivity activity, View view) {
    }
}
