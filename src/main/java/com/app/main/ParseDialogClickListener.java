/*
 * Handles the buttons of a dialog that offers a parsed link. Both types first dismiss the dialog.
 * Type 0 then opens PlayerActivity with the link from source, a title and a live flag of false.
 * Any other type copies the link to the clipboard and shows a short toast. Both reach the screen
 * through owner.activity, which must be a VideoParseBrowserActivity.
 */
package com.app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.movie.activity.PlayerActivity;
import com.app.music.notification.NotificationState;
import com.app.zhukjr22a.databinding.ActivityVideoParseBrowserBinding;
import clipboard.ClipboardText;

public final class ParseDialogClickListener implements View.OnClickListener {
    public final int type;
    public final NotificationState owner;
    public final AlertDialog dialog;
    /**
     * Provides the link through getUrl. It is read at click time, so it reflects the value at that
     * moment, not at construction.
     */
    public final ClipboardText source;

    public ParseDialogClickListener(NotificationState owner, AlertDialog dialog, ClipboardText source, int type) {
        this.type=type;
        this.owner=owner;
        this.dialog=dialog;
        this.source=source;
    }
    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                // getClass() on a null owner throws NullPointerException before the dialog is
                // touched.
                owner.getClass();
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("url", source.getUrl());
                // owner.activity must be a VideoParseBrowserActivity whose binding is an
                // ActivityVideoParseBrowserBinding. The toolbar title becomes the player title.
                intent.putExtra("title", ((ActivityVideoParseBrowserBinding) (((VideoParseBrowserActivity) owner.activity).binding)).toolbar.getTitle());
                intent.putExtra("islive", false);
                // The target class is set after the extras are added; the order does not matter
                // for an explicit Intent.
                intent.setClass(((VideoParseBrowserActivity) owner.activity).context, PlayerActivity.class);
                ((VideoParseBrowserActivity) owner.activity).startActivity(intent);
                break;
            default:
                owner.getClass();
                dialog.dismiss();
                ((ClipboardManager) ((VideoParseBrowserActivity) owner.activity).context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("clipboard", source.getUrl()));
                Toast.makeText(((VideoParseBrowserActivity) owner.activity).context, "复制成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
