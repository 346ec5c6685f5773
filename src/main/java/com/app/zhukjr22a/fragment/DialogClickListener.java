/*
 * Sends clicks from a bottom-sheet dialog to one of two owners. Index 0 goes to FourFragment's
 * lock-dialog handler, and any other index goes to MovieActivity's edit-dialog handler. Owner and
 * binding are cast only at click time, so they must match the index or the click throws a
 * ClassCastException.
 */
package com.app.zhukjr22a.fragment;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.MovieActivity;
import com.app.zhukjr22a.databinding.DialogEditBinding;
import com.app.zhukjr22a.databinding.DialogLockBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    /**
     * Kept as a plain ViewBinding and cast to DialogLockBinding or DialogEditBinding depending on
     * the index.
     */
    public final ViewBinding binding;
    public final BottomSheetDialog dialog;

    public DialogClickListener(Object owner, ViewBinding binding, BottomSheetDialog dialog, int index) {
        this.index = index;
        this.owner = owner;
        this.binding = binding;
        this.dialog = dialog;

    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                FourFragment.onLockDialogClick((FourFragment) owner, (DialogLockBinding) binding, dialog, view);
                return;
            default:
                MovieActivity.onEditDialogClick((MovieActivity) owner, (DialogEditBinding) binding, dialog, view);
                return;
        }
    }
}
