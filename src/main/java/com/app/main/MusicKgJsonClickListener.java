/*
 * Forwards a click in a MusicKgActivity alert dialog together with a JSONObject. Branch 0 goes to
 * the primary JSON handler and any other value goes to the secondary JSON handler. Each handler
 * receives the activity, the dialog, the object and the clicked view.
 */
package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;

public final class MusicKgJsonClickListener implements View.OnClickListener {
    public final int branch;
    public final MusicKgActivity activity;
    public final AlertDialog dialog;
    public final JSONObject object;

    public MusicKgJsonClickListener(MusicKgActivity activity, AlertDialog dialog, JSONObject object, int branch) {
        this.branch = branch;
        this.activity = activity;
        this.dialog = dialog;
        this.object = object;
    }

    @Override
    public void onClick(View v) {
        switch (branch) {
            case 0 : MusicKgActivity.onJsonDialogPrimaryClick(activity, dialog, object, v); break;
            default: MusicKgActivity.onJsonDialogSecondaryClick(activity, dialog, object, v); break;
        }
    }
}
