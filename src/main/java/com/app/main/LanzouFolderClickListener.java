/*
 * Routes a click to one of two static handlers on LanzouFolderActivity, chosen by the kind fixed
 * at construction: kind 0 goes to onFolderOpen, and any other value goes to onFolderMore.
 */
package com.app.main;

import android.view.View;

public final class LanzouFolderClickListener implements View.OnClickListener {

    public final int kind;

    public final LanzouFolderActivity activity;

    public LanzouFolderClickListener(LanzouFolderActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LanzouFolderActivity.onFolderOpen(activity, view);
                break;
            default:
                LanzouFolderActivity.onFolderMore(activity, view);
                break;
        }
    }
}
