package com.app.main;

import android.os.Bundle;
import android.view.View;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityGameBinding;

/**
 * 游戏
 */
public class GameActivity extends BaseActivity<ActivityGameBinding> {

    /**
     * Sets nothing up; the screen shows only its layout.
     */
    @Override
    public void initActivity(Bundle bundle) {
    }

    /**
     * Every click routed here is ignored.
     */
    public static void onViewClick(GameActivity activity, View view) {
    }
}
