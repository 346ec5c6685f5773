package com.app.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityQqBindBinding;

/**
 * QQ 绑定
 */
public class QqBindActivity extends BaseActivity<ActivityQqBindBinding> {

    @Override
    public void initActivity(Bundle bundle) {
    }

    public static void onDialogItemSelected(QqBindActivity activity, DialogInterface dialog, int which) {
    }

    public static void onQqLoginClick(QqBindActivity activity, View view) {
    }

    public static void onQqUnbindClick(QqBindActivity activity, View view) {
    }

    public static void onQqBindClick(QqBindActivity activity, View view) {
    }
}
