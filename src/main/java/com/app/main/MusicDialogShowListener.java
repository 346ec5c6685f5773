/*
 * Forwards a dialog's show event to a static handler, passing on the dialog, JSON object and text
 * captured at construction. Kind 0 casts the activity to MusicKgActivity, and any other kind casts
 * it to MusicNetEaseActivity.
 */
package com.app.main;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.base.BaseActivity;

import org.json.JSONObject;

public final class MusicDialogShowListener implements DialogInterface.OnShowListener {

    public final int kind;

    public final BaseActivity activity;
    public final AlertDialog dialog;
    public final JSONObject json;
    public final String text;

    public MusicDialogShowListener(BaseActivity activity, AlertDialog dialog, JSONObject json, String text, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
        this.json = json;
        this.text = text;
    }

    @Override
    public final void onShow(DialogInterface di) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if the stored activity is not the subclass
                // that this kind expects.
                MusicKgActivity.onKgDialogShow((MusicKgActivity) activity, dialog, json, text, di);
                break;
            default:
                MusicNetEaseActivity.onNetEaseDialogShow((MusicNetEaseActivity) activity, dialog, json, text, di);
                break;
        }
    }
}
