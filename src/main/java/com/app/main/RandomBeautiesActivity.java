package com.app.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityRandomBeautiesBinding;

/**
 * 随机美女
 */
public class RandomBeautiesActivity extends BaseActivity<ActivityRandomBeautiesBinding> {

    @Override
    public void initActivity(Bundle bundle) {
    }

    public static void onDialogItemSelected(RandomBeautiesActivity activity, DialogInterface dialog, int which) {
    }

    public static void onDialogShow(RandomBeautiesActivity activity, AlertDialog dialog, DialogInterface dialogInterface) {
    }

    public static void onBackClick(RandomBeautiesActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onRefreshClick(RandomBeautiesActivity activity, View view) {
    }

    public static void onSaveClick(RandomBeautiesActivity activity, View view) {
    }

    public static void onShareClick(RandomBeautiesActivity activity, View view) {
    }
}
