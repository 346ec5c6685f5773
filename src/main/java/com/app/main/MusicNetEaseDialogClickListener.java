/*
 * Forwards a dialog button click to MusicNetEaseActivity. Type 0 runs the positive-button handler
 * and any other value runs the negative one. Each handler receives the stored activity, dialog and
 * text along with the clicked view, and the text is fixed when the listener is built.
 */
package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class MusicNetEaseDialogClickListener implements View.OnClickListener {

    public final int type;
    public final MusicNetEaseActivity activity;
    public final AlertDialog dialog;
    public final String text;

    public MusicNetEaseDialogClickListener(MusicNetEaseActivity activity, AlertDialog dialog, String text, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog=dialog;
        this.text=text;
    }

    @Override
    public final void onClick(View v) {

        switch (type) {
            case 0:
                MusicNetEaseActivity.onDialogPositiveClick(activity, dialog,text, v);
                break;
            default:
                MusicNetEaseActivity.onDialogNegativeClick(activity, dialog, text, v);
                break;
        }

    }
}
