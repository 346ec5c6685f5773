package com.app.main;

import android.os.Bundle;
import android.view.View;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityTaskBinding;

/**
 * 下载任务
 */
public class TaskActivity extends BaseActivity<ActivityTaskBinding> {

    @Override
    public void initActivity(Bundle bundle) {
    }

    public static void onTaskStart(TaskActivity activity, View view) {
    }

    public static void onTaskPause(TaskActivity activity, View view) {
    }

    public static void onTaskCancel(TaskActivity activity, View view) {
    }
}
