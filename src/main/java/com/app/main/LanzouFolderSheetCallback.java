/*
 * Widens the handle line of the folder dialog's bottom sheet as the sheet is dragged, scaling its
 * width with the slide offset; state changes are ignored.
 */
package com.app.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.zhukjr22a.databinding.DialogTextBinding;
import com.app.utils.AppHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Dialog 的滑动监听器
public final class LanzouFolderSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final LanzouFolderActivity activity;
    public final DialogTextBinding binding;

    public LanzouFolderSheetCallback(LanzouFolderActivity activity, DialogTextBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {

    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
        final ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
        // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so 40 * (1 +
        // slideOffset) gives 0, 40 and 80 before dpToPx.
        params.width = AppHelper.dpToPx(activity.context, 40 * (1 + slideOffset));
        binding.line.setLayoutParams(params);
    }
}
