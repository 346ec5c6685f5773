/*
 * Forwards a dialog button click to ShortVideoActivity. Type 0 runs the positive handler, 1 the
 * neutral handler, and any other value the negative one. Each handler receives the stored
 * activity, dialog and text plus the clicked view, so one listener is built per button, carrying
 * the text that button should act on.
 */
package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ShortVideoDialogClickListener implements View.OnClickListener {

    public final int type;
    public final ShortVideoActivity activity;
    public final AlertDialog dialog;
    public final String text;

    public ShortVideoDialogClickListener(ShortVideoActivity activity, AlertDialog dialog, String text, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog=dialog;
        this.text=text;
    }

    @Override
    public final void onClick(View v) {

        switch (type) {
            case 0:
                ShortVideoActivity.onDialogPositiveClick(activity,dialog, text, v);
                break;
            case 1:
                ShortVideoActivity.onDialogNeutralClick(activity, dialog,text, v);
                break;
            default:
                ShortVideoActivity.onDialogNegativeClick(activity, dialog, text, v);
                break;
        }

    }
}
