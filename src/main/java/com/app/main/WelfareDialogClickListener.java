package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * This only routes clicks, and the dialog is passed through so the handler can dismiss it. Type 0
 * grants storage access, 1 downloads locally, 2 in the browser, and any other type copies the link.
 */
public final class WelfareDialogClickListener implements View.OnClickListener {
    public final int type;
    public final BuyerWelfareActivity activity;
    public final AlertDialog dialog;

    public WelfareDialogClickListener(BuyerWelfareActivity activity, AlertDialog dialog, int type) {
        this.type=type;
        this.activity=activity;
        this.dialog=dialog;
    }
    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                BuyerWelfareActivity.onGrantClick(activity,dialog,view);
                break;
            case 1:
                BuyerWelfareActivity.onLocalDownloadClick(activity,dialog,view);
                break;
            case 2:
                BuyerWelfareActivity.onBrowserDownloadClick(activity,dialog,view);
                break;
            default:
                BuyerWelfareActivity.onCopyLinkClick(activity,dialog,view);
                break;
        }
    }
}
