package com.app.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityTaskBinding;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;

/**
 * 下载任务：把远程配置“任务链接”的文件下载到 filesDir/任务标题，完成后才能下载应用
 */
public class TaskActivity extends BaseActivity<ActivityTaskBinding> {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * -1 means no task exists. It is set again after cancel, so the next start creates a new task.
     */
    private long taskId = -1;

    @Override
    public void initActivity(Bundle bundle) {
        binding.title.setText(String.valueOf(FirstActivity.config.get("任务标题")));
        binding.start.setOnClickListener(new TaskClickListener(this, 0));
        binding.pause.setOnClickListener(new TaskClickListener(this, 1));
        binding.cancel.setOnClickListener(new TaskClickListener(this, 2));
    }

    @Override
    protected void onDestroy() {
        // Pending watch polls are removed so that watch cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 每半秒看一次任务是否完成
     */
    private void watch() {
        for (DownloadEntity task : Aria.download(this).getTaskList()) {
            if (task.getId() == taskId && task.getState() == AbsEntity.STATE_COMPLETE) {
                Toast.makeText(this, "任务完成", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
        // Polling repeats every 500 ms with no limit, including while the task is paused, until
        // completion or cancel.
        handler.postDelayed(this::watch, 500);
    }

    public static void onTaskStart(TaskActivity activity, View view) {
        // A second start resumes the existing task instead of queuing another, and starts no
        // second poll loop.
        if (activity.taskId != -1) {
            Aria.download(activity).load(activity.taskId).resume();
            return;
        }
        activity.taskId = Aria.download(activity).load(String.valueOf(FirstActivity.config.get("任务链接")))
                .ignoreCheckPermissions().ignoreFilePathOccupy()
                .setFilePath(activity.getFilesDir() + "/" + FirstActivity.config.get("任务标题")).create();
        activity.watch();
    }

    public static void onTaskPause(TaskActivity activity, View view) {
        if (activity.taskId != -1) {
            Aria.download(activity).load(activity.taskId).stop();
        }
    }

    public static void onTaskCancel(TaskActivity activity, View view) {
        if (activity.taskId != -1) {
            Aria.download(activity).load(activity.taskId).cancel(true);
            activity.taskId = -1;
            // This stops the poll loop. A later start begins a new one together with the new task.
            activity.handler.removeCallbacksAndMessages(null);
        }
    }
}
