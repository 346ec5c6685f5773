/*
 * Scales the width of the line view in the main screen's inform dialog while its bottom sheet
 * slides; state changes are left unhandled.
 */
package com.app.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.zhukjr22a.databinding.DialogInformBinding;
import com.app.utils.AppHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Dialog 的滑动监听器
public final class MainSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MainActivity activity;
    public final DialogInformBinding binding;

    public MainSheetCallback(MainActivity activity, DialogInformBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {

    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
        final ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
        // With slideOffset -1 when hidden, 0 when collapsed and 1 when expanded, the value passed
        // to dpToPx is 0, 40 or 80; halfway to expanded, 0.5, gives 60.
        params.width = AppHelper.dpToPx(activity.context, 40 * (1 + slideOffset));
        binding.line.setLayoutParams(params);
    }
}
