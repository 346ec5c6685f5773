/*
 * Handles the two actions offered for a parsed short-video link. Branch 0 copies the link to the
 * clipboard and shows a toast. Any other branch queues the link as an Aria download and shows a
 * snackbar whose action is a MainClickListener on branch 12. Both branches rebuild the full link
 * from url the same way. Both reach the activity through owner.source, which must be a
 * ShortVideoParseCallback or the cast throws.
 */
package com.app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.app.utils.AppHelper;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;

import java.text.SimpleDateFormat;
import java.util.Date;
import com.google.android.material.snackbar.Snackbar;


public final class LinkClickListener implements View.OnClickListener {
    public final int branch;
    public final ResultDispatchCallback owner;
    public final String url;

    public LinkClickListener(ResultDispatchCallback owner, String url, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        switch (branch) {
            case 0 : {
                try {
                    // "clipboard" is the value of Context.CLIPBOARD_SERVICE, so the cast to
                    // ClipboardManager holds.
                    String link = AppHelper.decodeUrl("http" + url.replace("\\", ""));
                    ((ClipboardManager) v.getContext().getSystemService("clipboard"))
                            .setPrimaryClip(ClipData.newPlainText("clipboard", link));
                    Toast.makeText(((ShortVideoParseCallback) owner.source).activity.context,
                            "\u590d\u5236\u6210\u529f", 0).show();
                } catch (Exception e) {
                    // Any failure here, such as a decode error or a wrong owner.source type, is
                    // only logged, and the click then has no visible effect.
                    e.printStackTrace();
                }
                break;
            }
            default : {
                ShortVideoParseCallback holder = (ShortVideoParseCallback) owner.source;
                // The builder is configured first and is only registered by create() once the file
                // path below has been set.
                HttpBuilderTarget target = Aria.download(holder.activity.context)
                        .load(AppHelper.decodeUrl("http" + url.replace("\\", "")))
                        .ignoreCheckPermissions().ignoreFilePathOccupy()
                        .setExtendField("\u89c6\u9891");
                String root = AppHelper.getDownloadPath();
                ShortVideoActivity_tmp activity = holder.activity;
                // The file name carries the date and time down to milliseconds, so each download
                // gets its own path.
                target.setFilePath(root + "/" + activity.getString(R.string.app_name) + "/\u89c6\u9891/Video-"
                        + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".mp4").create();
                // A duration of 0 is Snackbar's long length. The action passes owner on to
                // MainClickListener.
                Snackbar bar = Snackbar.make(activity.binding.getRoot(),
                        "\u5df2\u6dfb\u52a0\u5230\u4e0b\u8f7d\u5217\u8868", 0);
                bar.setAction("\u524d\u5f80", new MainClickListener(12, owner));
                bar.show();
                break;
            }
        }
    }
}
