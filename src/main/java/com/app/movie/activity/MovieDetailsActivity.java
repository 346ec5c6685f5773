package com.app.movie.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityMovieDetailsBinding;

import java.util.HashMap;

/**
 * 影视详情
 */
public class MovieDetailsActivity extends BaseActivity<ActivityMovieDetailsBinding> {

    /**
     * initActivity adds no setup of its own.
     */
    @Override
    public void initActivity(Bundle bundle) {
    }

    /**
     * item is a raw HashMap, so its keys and values are unchecked Objects.
     */
    public static void onMovieDialogShow(MovieDetailsActivity activity, AlertDialog dialog, HashMap item, DialogInterface dialogInterface) {
    }

    public static void onViewClick(MovieDetailsActivity activity, View view) {
    }
}
