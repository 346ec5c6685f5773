package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * 关闭对话框
 */
public class DismissClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final int type;

    /**
     * Dismisses without checking the clicked view, so one instance can serve any button.
     */
    public DismissClickListener(AlertDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
