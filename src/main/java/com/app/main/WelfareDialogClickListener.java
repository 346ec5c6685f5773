package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * This only routes clicks, and the dialog is passed through so the handler can dismiss it. Types 0
 * to 2 map to onViewClick8 down to onViewClick6, and any other type maps to onViewClick5.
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
                BuyerWelfareActivity.onViewClick8(activity,dialog,view);
                break;
            case 1:
                BuyerWelfareActivity.onViewClick7(activity,dialog,view);
                break;
            case 2:
                BuyerWelfareActivity.onViewClick6(activity,dialog,view);
                break;
            default:
                BuyerWelfareActivity.onViewClick5(activity,dialog,view);
                break;
        }
    }
}
