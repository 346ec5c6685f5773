/*
 * Sends a click to the confirm or cancel handler on MusicNetEaseActivity, along with the dialog
 * and JSON object captured at construction. Kind 0 calls onNetEaseConfirm, and every other kind
 * calls onNetEaseCancel, so an unexpected kind counts as a cancel.
 */
package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;

public final class MusicNetEaseJsonClickListener implements View.OnClickListener {

    public final int kind;

    public final MusicNetEaseActivity activity;
    public final AlertDialog dialog;
    public final JSONObject json;

    public MusicNetEaseJsonClickListener(MusicNetEaseActivity activity, AlertDialog dialog, JSONObject json, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
        this.json = json;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MusicNetEaseActivity.onNetEaseConfirm(activity, dialog, json, view);
                break;
            default:
                MusicNetEaseActivity.onNetEaseCancel(activity, dialog, json, view);
                break;
        }
    }
}
