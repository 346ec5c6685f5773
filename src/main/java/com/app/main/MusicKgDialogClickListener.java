/*
 * Forwards a click in a MusicKgActivity alert dialog to one of that activity's two static
 * handlers, passing the activity, the dialog, the stored string and the clicked view. Branch 0
 * picks the primary handler and every other value picks the secondary one.
 */
package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class MusicKgDialogClickListener implements View.OnClickListener {
    public final int branch;
    public final MusicKgActivity activity;
    public final AlertDialog dialog;
    public final String text;

    public MusicKgDialogClickListener(MusicKgActivity activity, AlertDialog dialog, String text, int branch) {
        this.branch = branch;
        this.activity = activity;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        switch (branch) {
            case 0 : MusicKgActivity.onDialogPrimaryClick(activity, dialog, text, v); break;
            default: MusicKgActivity.onDialogSecondaryClick(activity, dialog, text, v); break;
        }
    }
}
