package com.app.main;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import permission.PermissionCallback;

/**
 * 储存权限申请的回调；case 3：每日早报，授权后关闭说明框并弹出下载方式
 */
public final class NewsPermissionCallback implements PermissionCallback {

    public final int caseId;
    public final NewsActivity activity;
    public final AlertDialog dialog;

    public NewsPermissionCallback(int caseId, NewsActivity activity, AlertDialog dialog) {
        this.caseId = caseId;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGranted(ArrayList<String> permissions, boolean allGranted) {
        // Only caseId 3 does anything; any other id is ignored in both callbacks.
        switch (caseId) {
            case 3:
                // On a partial grant nothing happens: the explanation dialog stays open and no
                // message is shown.
                if (allGranted) {
                    // The explanation dialog closes before the download choices open, so it does
                    // not stay behind them.
                    dialog.dismiss();
                    NewsActivity.callDownload(activity);
                }
                break;
        }
    }

    @Override
    public void onDenied(ArrayList<String> permissions, boolean doNotAskAgain) {
        switch (caseId) {
            case 3:
                // The message is shown whether or not the user chose not to be asked again.
                Toast.makeText(activity, "没有储存权限，无法保存图片", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
