/*
 * Dispatches a click to one of three QqBindActivity static handlers by the kind chosen at
 * construction: 0 goes to login, 1 to unbind, and any other value, including a negative one, to
 * bind.
 */
package com.app.main;

import android.view.View;

public final class QqBindClickListener implements View.OnClickListener {

    public final int kind;

    public final QqBindActivity activity;

    public QqBindClickListener(QqBindActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                QqBindActivity.onQqLoginClick(activity, view);
                break;
            case 1:
                QqBindActivity.onQqUnbindClick(activity, view);
                break;
            default:
                QqBindActivity.onQqBindClick(activity, view);
                break;
        }
    }
}
