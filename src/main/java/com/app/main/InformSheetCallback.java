/*
 * Makes the handle line of the inform bottom sheet widen and narrow as the sheet is dragged; state
 * changes themselves are ignored.
 */
package com.app.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.utils.AppHelper;
import com.app.zhukjr22a.databinding.DialogInformBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class InformSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final MainActivity activity;
    public final DialogInformBinding binding;

    public InformSheetCallback(MainActivity activity, DialogInformBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        // Stretch the handle line with the slide offset
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
        // The width is 40 dp scaled by slideOffset + 1. As the offset goes from -1 (hidden)
        // through 0 (collapsed) to 1 (expanded), the width goes 0, 40 and 80 dp.
        layoutParams.width = AppHelper.dpToPx(activity.context, (slideOffset + 1.0f) * 40.0f);
        // Setting the params again requests a new layout, so the width change shows on screen.
        binding.line.setLayoutParams(layoutParams);
    }
}
