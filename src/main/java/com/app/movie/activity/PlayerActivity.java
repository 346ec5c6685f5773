package com.app.movie.activity;

import android.os.Bundle;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityPlayerBinding;

/**
 * 播放器
 */
public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> {

    @Override
    public void initActivity(Bundle bundle) {
    }
}
