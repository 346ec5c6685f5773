/*
 * Forwards a bottom sheet dialog's show event to one of two static handlers on MainActivity,
 * chosen by index: 0 uses the first and any other value uses the second. The activity, dialog and
 * binding captured at construction are passed along with the DialogInterface the framework
 * supplies, so each handler gets the view binding without having to look it up.
 */
package com.app.main;

import android.content.DialogInterface;

import com.app.zhukjr22a.databinding.DialogInformBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class InformDialogShowListener implements DialogInterface.OnShowListener {

    public final int index;
    public final MainActivity activity;
    public final BottomSheetDialog dialog;
    public final DialogInformBinding binding;

    public InformDialogShowListener(
            MainActivity activity, BottomSheetDialog dialog, DialogInformBinding binding, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface di) {
        switch (index) {
            case 0:
                {
                    MainActivity.onFirstInformDialogShow(activity, dialog, binding, di);
                }
                break;
            default:
                {
                    MainActivity.onSecondInformDialogShow(activity, dialog, binding, di);
                }
                break;
        }
    }
}
