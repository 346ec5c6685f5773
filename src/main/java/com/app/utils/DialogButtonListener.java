package com.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.zhukjr22a.fragment.WebFragment;

/**
 * 下载方式对话框的按钮：kind 0 交给浏览器打开，其他复制链接
 */
public class DialogButtonListener implements View.OnClickListener {

    private final WebFragment fragment;
    private final AlertDialog dialog;
    private final Context context;
    private final String url;
    private final int kind;

    /**
     * 浏览器下载
     */
    public DialogButtonListener(AlertDialog dialog, String url, Context context) {
        this(null, dialog, context, url, 0);
    }

    public DialogButtonListener(AlertDialog dialog, Context context, String url, int kind) {
        this(null, dialog, context, url, kind);
    }

    /**
     * WebFragment 自己的对话框，交给它处理
     */
    public DialogButtonListener(WebFragment fragment, AlertDialog dialog, String url, int kind) {
        // fragment must be non-null, because its context is read here.
        this(fragment, dialog, fragment.context, url, kind);
    }

    private DialogButtonListener(WebFragment fragment, AlertDialog dialog, Context context, String url, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.context = context;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // With a fragment, its own handlers get the dialog and act. This listener then neither
        // dismisses the dialog nor opens or copies anything itself.
        if (fragment != null) {
            if (kind == 0) {
                WebFragment.openInBrowser(fragment, dialog, url, view);
            } else {
                WebFragment.copyLink(fragment, dialog, url, view);
            }
            return;
        }
        // Without a fragment, the dialog is closed before leaving for the browser or showing the
        // toast.
        dialog.dismiss();
        if (kind == 0) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("clipboard", url));
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }
}
