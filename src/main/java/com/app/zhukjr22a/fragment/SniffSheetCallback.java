/*
 * Resizes the sheet's handle line as a bottom sheet is dragged, driven by the slide offset. State
 * changes are ignored.
 */
package com.app.zhukjr22a.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.base.BaseFragment;
import com.app.utils.AppHelper;
import com.app.zhukjr22a.databinding.DialogMusicPlayBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SniffSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BaseFragment fragment;
    public final DialogMusicPlayBinding binding;

    public SniffSheetCallback(BaseFragment fragment, DialogMusicPlayBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View view, float f) {
        // The slide offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded). Between
        // hidden and collapsed the width shrinks from 40dp toward 0, and an offset of 0.5 gives 40
        // × 1.5 = 60dp.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
        // the handle line widens from 40dp to 80dp as the sheet slides open
        layoutParams.width = AppHelper.dpToPx(this.fragment.context, 40 * (f + 1));
        // The params are set again so that a new layout pass applies the width; changing the
        // object alone would not trigger one.
        binding.line.setLayoutParams(layoutParams);
    }
}
