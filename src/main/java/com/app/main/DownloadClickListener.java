/*
 * Handles the two buttons offered for a parsed video link: caseId 0 copies the rebuilt link to the
 * clipboard, any other value queues it with the Aria downloader and shows a snackbar. Both rebuild
 * the link the same way and reach the screen through owner.source, which must be a
 * VideoUrlCallback whose activity is a ShortVideoActivity_tmp.
 */
package com.app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.app.zhukjr22a.databinding.ActivityShortVideoBinding;
import com.app.utils.AppHelper;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;

import java.text.SimpleDateFormat;
import java.util.Date;
import com.google.android.material.snackbar.Snackbar;

public final class DownloadClickListener implements View.OnClickListener {
    public final int caseId;
    public final ResultDispatchCallback owner;
    public final String url;

    // 通用构造函数
    public DownloadClickListener(ResultDispatchCallback owner, String url, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0: {
                try {
                    String link = AppHelper.decodeUrl("http" + url.replace("\\", ""));
                    ((ClipboardManager) v.getContext().getSystemService("clipboard"))
                            .setPrimaryClip(ClipData.newPlainText("clipboard", link));
                    Toast.makeText(((ShortVideoActivity_tmp) ((VideoUrlCallback) owner.source).activity).context,
                            "\u590d\u5236\u6210\u529f", 0).show();
                } catch (Exception e) {
                    // Any failure in decoding, casting or the clipboard is only printed, and the
                    // toast is not shown.
                    e.printStackTrace();
                }
                break;
            }
            default: {
                // 添加到下载队列
                final VideoUrlCallback source = (VideoUrlCallback) owner.source;
                final Context context = ((ShortVideoActivity_tmp) source.activity).context;
                // Permission and occupied-file-path checks are skipped, and the extend field tags
                // the entry with the same 视频 label used in the folder path.
                final HttpBuilderTarget target = Aria.download(context).load(AppHelper.decodeUrl("http" + url.replace("\\", ""))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField("视频");
                final String dir = AppHelper.getDownloadPath();
                final ShortVideoActivity_tmp activity = (ShortVideoActivity_tmp) source.activity;
                // Names carry the date and time down to milliseconds, so each download gets its
                // own path.
                final String date = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date());
                final String path = dir + "/" + activity.getString(R.string.app_name) + "/视频/Video-" + date + ".mp4";
                // create() registers the task with Aria under that path.
                target.setFilePath(path).create();
                final View root = ((ActivityShortVideoBinding) activity.binding).getRoot();
                // Duration 0 is Snackbar.LENGTH_LONG; the action passes owner on to
                // MainClickListener with selector 10.
                final Snackbar snackbar = Snackbar.make(root, "已添加到下载列表", 0);
                snackbar.setAction("前往", new MainClickListener(10, owner));
                snackbar.show();
            }
        }
    }
}
