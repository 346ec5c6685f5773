package com.app.movie.activity;

import android.os.Bundle;
import android.view.View;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityMovieSearchBinding;

/**
 * 影视搜索
 */
public class MovieSearchActivity extends BaseActivity<ActivityMovieSearchBinding> {

    @Override
    public void initActivity(Bundle bundle) {
    }

    /**
     * Static, so the activity arrives as the first argument.
     */
    public static void onViewClick(MovieSearchActivity activity, View view) {
    }
}
