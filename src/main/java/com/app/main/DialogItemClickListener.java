package com.app.main;

import android.view.View;

import com.app.music.notification.NotificationState;

import clipboard.ClipboardText;

/**
 * 剪贴板链接对话框的按钮
 */
public class DialogItemClickListener implements View.OnClickListener {

    public final int type;
    public final NotificationState owner;
    public final ClipboardText data;

    public DialogItemClickListener(int type, NotificationState owner, ClipboardText data) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 8:
                // 下载嗅探到的视频
                VideoParseBrowserActivity activity = (VideoParseBrowserActivity) owner.activity;
                VideoParseActivity.downloadVideo(activity, activity.binding.getRoot(), data.getUrl());
                break;
        }
    }
}
