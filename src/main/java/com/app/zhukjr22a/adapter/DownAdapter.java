package com.app.zhukjr22a.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.DialogShowDispatcher;
import com.app.zhukjr22a.databinding.ItemDownBinding;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载任务列表：名称、进度和状态；点击弹出操作
 */
public class DownAdapter extends RecyclerView.Adapter<DownAdapter.ViewHolder> {

    private final Activity activity;
    /**
     * Starts empty, so getItemCount works before setTasks is called.
     */
    private List<DownloadEntity> tasks = new ArrayList<>();

    public DownAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row.
     */
    public void setTasks(List<DownloadEntity> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    /**
     * Any state other than the four listed shows as 等待中.
     */
    public static String stateText(int state) {
        switch (state) {
            case AbsEntity.STATE_COMPLETE:
                return "已完成";
            case AbsEntity.STATE_RUNNING:
                return "下载中";
            case AbsEntity.STATE_STOP:
                return "已暂停";
            case AbsEntity.STATE_FAIL:
                return "下载失败";
            default:
                return "等待中";
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDownBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadEntity task = tasks.get(position);
        holder.binding.name.setText(task.getFileName());
        // false sets the value without animation, so rebinding doesn't replay the progress.
        holder.binding.progress.setProgressCompat(task.getPercent(), false);
        // Sizes are appended only when the total is known, for example "下载中  1.5 MB / 10 MB".
        String size = task.getFileSize() > 0 ? "  " + Formatter.formatFileSize(activity, task.getCurrentProgress())
                + " / " + Formatter.formatFileSize(activity, task.getFileSize()) : "";
        holder.binding.info.setText(stateText(task.getState()) + size);
        // The lambda captures this row's entity, so the dialog acts on that same task object.
        holder.itemView.setOnClickListener(v -> showDialog(task));
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    private void showDialog(DownloadEntity task) {
        // Waiting tasks count as running, so their button offers pause.
        boolean running = task.getState() == AbsEntity.STATE_RUNNING || task.getState() == AbsEntity.STATE_WAIT;
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(task.getFileName())
                .setMessage(task.getUrl())
                .setPositiveButton(running ? "暂停" : "开始", null)
                .setNegativeButton("删除", null)
                .setNeutralButton("复制链接", null)
                .create();
        // Handlers are attached once the dialog shows, because getButton returns null before that.
        // Listeners set on the button views replace the builder's automatic dismiss, so each
        // handler dismisses the dialog itself.
        dialog.setOnShowListener(new DialogShowDispatcher(this, dialog, task, 3));
        dialog.show();
    }

    /**
     * 任务对话框的按钮：开始或暂停、删除（连同文件）、复制链接
     */
    public static void onDialogShow(DownAdapter adapter, AlertDialog dialog, AbsEntity entity, DialogInterface dialogInterface) {
        DownloadEntity task = (DownloadEntity) entity;
        View positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // A completed task has nothing to start or pause, so the button is hidden.
        positive.setVisibility(task.getState() == AbsEntity.STATE_COMPLETE ? View.GONE : View.VISIBLE);
        positive.setOnClickListener(v -> {
            // State is read again at click time, not taken from the button's label.
            if (task.getState() == AbsEntity.STATE_RUNNING || task.getState() == AbsEntity.STATE_WAIT) {
                Aria.download(adapter.activity).load(task.getId()).stop();
            } else {
                Aria.download(adapter.activity).load(task.getId()).resume();
            }
            dialog.dismiss();
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
            Aria.download(adapter.activity).load(task.getId()).cancel(true);
            // Reloads the list so the removed task's row disappears.
            adapter.setTasks(Aria.download(adapter.activity).getTaskList());
            dialog.dismiss();
        });
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> {
            ((ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("clipboard", task.getUrl()));
            Toast.makeText(adapter.activity, "复制成功", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDownBinding binding;

        ViewHolder(ItemDownBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
