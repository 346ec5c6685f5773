/*
 * Handles the confirm click of a download dialog in one of three ways, chosen by kind. Kinds 0 and
 * 1 hand the url, file name and content length to the browser activity or the web fragment. Any
 * other kind, including the kind 2 set by the five-argument constructor, queues an Aria download
 * directly. The extra field holds the content length string in the first two cases and the
 * CoordinatorLayout in the last, so the constructor used decides which cast in onClick succeeds.
 */
package com.app.main;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.zhukjr22a.fragment.WebFragment;
import com.app.utils.AppHelper;
import com.arialyy.aria.core.Aria;
import com.google.gson.JsonParseException;
import com.google.android.material.snackbar.Snackbar;

public final class DownloadDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;
    public final Object target;
    public final String url, fileName;
    public final Object extra;

    /**
     * Always sets kind 2, so clicks take the direct download branch, with extra holding the layout
     * the Snackbar attaches to.
     */
    public DownloadDialogClickListener(AlertDialog dialog, Context context, String url, String fileName, CoordinatorLayout layout) {
        this.kind = 2;
        this.dialog = dialog;
        this.target = context;
        this.url = url;
        this.fileName = fileName;
        this.extra = layout;
    }

    public DownloadDialogClickListener(Object target, AlertDialog dialog, String url, String fileName, String contentLength, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.url = url;
        this.fileName = fileName;
        this.extra = contentLength;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BrowserActivity.startLocalDownload((BrowserActivity) target, dialog, url, fileName, (String) extra, view);
                return;
            case 1:
                WebFragment.downloadLocally((WebFragment) target, dialog, url, fileName, (String) extra, view);
                break;
            default:
                Context context = (Context) target;
                // The dialog is dismissed before the download is queued, so it closes even when
                // queuing throws.
                dialog.dismiss();
                try {
                    // The file path is the download root, then the app name, then a fixed
                    // sub-folder, then the file name; for example, root /sdcard/Download, app name
                    // X and song.mp3 give /sdcard/Download/X/<sub-folder>/song.mp3.
                    Aria.download(context)
                            .load(url)
                            .ignoreCheckPermissions()
                            .ignoreFilePathOccupy()
                            .setExtendField("音频")
                            .setFilePath(AppHelper.getDownloadPath() + "/" + context.getString(R.string.app_name) + "/音频/" + fileName)
                            .create();
                    // Duration 0 equals Snackbar.LENGTH_LONG. The action button runs a
                    // MainClickListener of kind 17 with the same context.
                    Snackbar snackbar = Snackbar.make((CoordinatorLayout) extra, "已添加到下载列表", 0);
                    snackbar.setAction("前往", new MainClickListener(17, context));
                    snackbar.show();
                } catch (JsonParseException | NullPointerException e) {
                    // Only JSON parse and null-pointer failures are caught. They are logged, the
                    // dialog stays dismissed and no Snackbar appears.
                    e.printStackTrace();
                }
                break;
        }
    }
}
