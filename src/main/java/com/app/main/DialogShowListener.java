/*
 * Passes a dialog's show event to a static onDialogShow handler on one of four activity classes.
 * Type 0 picks AppDetailsActivity, 1 BuyerWelfareActivity, 2 NewsActivity, and any other value
 * RandomBeautiesActivity. The stored activity is cast to the chosen class, so type must agree with
 * the activity given to the constructor or the cast throws.
 */
package com.app.main;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.base.BaseActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final int type;
    public final BaseActivity activity;
    public final AlertDialog dialog;

    public DialogShowListener(BaseActivity activity, AlertDialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface di) {
        switch (type) {
            case 0:
                AppDetailsActivity.onDialogShow(((AppDetailsActivity) activity), dialog, di);
                break;
            case 1:
                BuyerWelfareActivity.onDialogShow(((BuyerWelfareActivity) activity),dialog, di);
                break;
            case 2:
                NewsActivity.onDialogShow(((NewsActivity) activity), dialog, di);
                break;
            default:
                RandomBeautiesActivity.onDialogShow(((RandomBeautiesActivity) activity), dialog, di);
                break;
           }

    }
}
