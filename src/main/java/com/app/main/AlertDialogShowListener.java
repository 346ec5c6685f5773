/*
 * Wires an AlertDialog's buttons when it is shown, choosing the wiring by a mode fixed at
 * construction. Modes 0 and 1 hand the dialog, the two strings and the extra string kept in layout
 * to static helpers on a BrowserActivity or WebFragment held in context. Any other mode looks up
 * the dialog's own positive, negative and neutral buttons and gives each a click listener built
 * from the stored context, message and label.
 */
package com.app.main;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.zhukjr22a.fragment.WebFragment;
import com.app.utils.DialogButtonListener;

public final class AlertDialogShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final AlertDialog dialog;
    /**
     * Holds a BrowserActivity (mode 0), a WebFragment (mode 1) or a Context (other modes); onShow
     * casts it to match the mode, so a mismatched object throws ClassCastException.
     */
    public final Object context;
    public final String message;
    public final String label;
    /**
     * Holds the CoordinatorLayout in the button-wiring mode and the records string in modes 0 and
     * 1.
     */
    public final Object layout;

    /**
     * Always sets mode 2, so onShow takes the default branch that wires the three dialog buttons
     * itself.
     */
    public AlertDialogShowListener(AlertDialog dialog, Context context, String message, String label, CoordinatorLayout layout) {
        this.mode = 2;
        this.dialog = dialog;
        this.context = context;
        this.message = message;
        this.label = label;
        this.layout = layout;
    }

    /**
     * Pass mode 0 with a BrowserActivity or mode 1 with a WebFragment as context, since those are
     * the casts onShow applies to it.
     */
    public AlertDialogShowListener(Object context, AlertDialog dialog, String message, String label, String records, int mode) {
        this.mode = mode;
        this.context = context;
        this.dialog = dialog;
        this.message = message;
        this.label = label;
        this.layout = records;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                BrowserActivity.bindDialogButtons((BrowserActivity) this.context, this.dialog, this.message, this.label, (String) this.layout, dialogInterface);
                return;
            case 1:
                WebFragment.setupDialogButtons((WebFragment) this.context, this.dialog, this.message, this.label, (String) this.layout, dialogInterface);
                return;
            default:
                View pb = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View qb = this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                View rb = this.dialog.getButton(DialogInterface.BUTTON_NEUTRAL);

                // The positive button gets the download listener with the layout; the negative and
                // neutral buttons both get DialogButtonListener, built through different
                // constructors, the neutral one with the extra argument 2.
                pb.setOnClickListener(new DownloadDialogClickListener(this.dialog, (Context) this.context, this.message, this.label, (CoordinatorLayout) this.layout));
                qb.setOnClickListener(new DialogButtonListener(this.dialog, this.message, (Context) this.context));
                rb.setOnClickListener(new DialogButtonListener(this.dialog, (Context) this.context, this.message, 2));
                return;
        }
    }
}
