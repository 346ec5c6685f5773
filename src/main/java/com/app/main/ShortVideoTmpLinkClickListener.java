/*
 * Handles two actions on a short-video link held in text, which stores the link without its
 * leading "http". Type 0 rebuilds the URL and copies it to the clipboard. Any other type queues
 * the URL as an .mp4 download with Aria, then shows a snackbar whose action opens the download
 * list through MainClickListener type 11. Both paths reach the activity through owner.source,
 * which must be a ShortVideoParseCallback.
 */
package com.app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.app.utils.AppHelper;
import com.arialyy.aria.core.Aria;

import java.text.SimpleDateFormat;
import java.util.Date;
import com.google.android.material.snackbar.Snackbar;


public final class ShortVideoTmpLinkClickListener implements View.OnClickListener {
    public final int type;
    public final ResultDispatchCallback owner;
    public final String text;

    public ShortVideoTmpLinkClickListener(ResultDispatchCallback owner, String text, int type) {
        this.type=type;
        this.owner=owner;
        this.text=text;
    }
    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                // getClass() makes a null owner fail right away with NullPointerException, outside
                // the try block.
                owner.getClass();
                try {
                    ClipboardManager cm = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    String url = "http" + text.replace("\\", "");
                    url = AppHelper.decodeUrl(url);
                    cm.setPrimaryClip(ClipData.newPlainText("clipboard", url));
                    Toast.makeText(((ShortVideoParseCallback) owner.source).activity.context, "复制成功", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Backslashes are stripped from text before the URL is built, as on the copy path.
                // Download failures here are not caught.
                Aria.download(((ShortVideoParseCallback) owner.source).activity.context).load(
                                AppHelper.decodeUrl("http" + text.replace("\\", ""))).ignoreCheckPermissions().ignoreFilePathOccupy()
                        .setExtendField("视频")
                        .setFilePath(AppHelper.getDownloadPath() + "/" + ((ShortVideoParseCallback) owner.source).activity.getString(R.string.app_name) + "/视频" + "/Video-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".mp4").create();
                // A duration of 0 is Snackbar.LENGTH_LONG. The snackbar is attached to the root
                // view of the activity's binding.
                Snackbar snackbar = Snackbar.make(
                        ((ShortVideoParseCallback) owner.source).activity.binding.getRoot(),
                        "已添加到下载列表", 0);
                // Type 11 expects a ResultDispatchCallback whose source is a
                // ShortVideoParseCallback, which owner is here.
                snackbar.setAction("前往", new MainClickListener(11, owner));
                snackbar.show();
                break;
        }
    }
}
