package com.app.movie.activity;

import android.os.Bundle;
import android.view.View;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityMovieBinding;
import com.app.zhukjr22a.databinding.DialogEditBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 影视
 */
public class MovieActivity extends BaseActivity<ActivityMovieBinding> {

    /**
     * initActivity adds no setup of its own.
     */
    @Override
    public void initActivity(Bundle bundle) {
    }

    /**
     * A static handler with an empty body. A click routed here changes nothing.
     */
    public static void onSheetClick(BottomSheetDialog dialog, View view) {
    }

    /**
     * Static, so the activity, edit binding and dialog all arrive as arguments.
     */
    public static void onEditDialogClick(MovieActivity activity, DialogEditBinding binding, BottomSheetDialog dialog, View view) {
    }
}
