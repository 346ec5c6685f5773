package com.app.main;

import android.os.Bundle;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityMainBinding;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    @Override
    public void initActivity(Bundle bundle) {
    }
}
