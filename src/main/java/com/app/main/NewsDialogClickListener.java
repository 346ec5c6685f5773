/*
 * Routes clicks inside a news dialog to one of four static NewsActivity handlers, each given the
 * activity, the dialog and the clicked view.
 */
package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

// Dialog 点击监听器
public final class NewsDialogClickListener implements View.OnClickListener {
    public final int caseId;
    public final NewsActivity activity;
    public final AlertDialog dialog;

    /**
     * The third argument is kept as caseId: 0 storage management, 1 local download, 2 browser
     * download, anything else copy link.
     */
    public NewsDialogClickListener(NewsActivity activity, AlertDialog dialog, int what) {
        this.caseId = what;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0: {
                NewsActivity.runManageStorageClick(activity, dialog, v);
                break;
            }
            case 1: {
                NewsActivity.runLocalDownloadClick(activity, dialog, v);
                break;
            }
            case 2: {
                NewsActivity.runBrowserDownloadClick(activity, dialog, v);
                break;
            }
            default: {
                NewsActivity.runCopyLinkClick(activity, dialog, v);
            }
        }
    }
}
