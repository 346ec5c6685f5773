/*
 * Forwards a click to one RandomBeautiesActivity handler chosen by mode: 0 back, 1 refresh, 2
 * save, any other value share. Each handler receives the held activity and the clicked view.
 */
package com.app.main;

import android.view.View;

public final class RandomBeautiesClickListener implements View.OnClickListener {
    public final int mode;
    public final RandomBeautiesActivity activity;

    /**
     * The mode is fixed per instance, so each button needs its own listener.
     */
    public RandomBeautiesClickListener(RandomBeautiesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RandomBeautiesActivity.onBackClick(this.activity, view);
                return;
            case 1:
                RandomBeautiesActivity.onRefreshClick(this.activity, view);
                return;
            case 2:
                RandomBeautiesActivity.onSaveClick(this.activity, view);
                return;
            default:
                RandomBeautiesActivity.onShareClick(this.activity, view);
                return;
        }
    }
}
