/*
 * Lets one listener class serve four buttons on MusicNetEaseActivity, with the index choosing
 * which static click handler receives the activity and the clicked view. Indexes 0, 1 and 2 map to
 * the first three handlers, and every other value maps to the fourth.
 */
package com.app.main;

import android.view.View;

public final class MusicNetEaseClickListener implements View.OnClickListener {

    public final int index;
    public final MusicNetEaseActivity activity;

    public MusicNetEaseClickListener(MusicNetEaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                MusicNetEaseActivity.onFirstButtonClick(activity, view);
                break;
            case 1:
                MusicNetEaseActivity.onSecondButtonClick(activity, view);
                break;
            case 2:
                MusicNetEaseActivity.onThirdButtonClick(activity, view);
                break;
            default:
                MusicNetEaseActivity.onFourthButtonClick(activity, view);
                break;
        }
    }
}
