/*
 * Dispatches ShortVideoActivity clicks by branch. Branch 0 goes to onBackClick, 1 to onParseClick,
 * 2 to onPasteClick, and any other value to onOpenDownloadsClick, each receiving the activity and
 * the clicked view.
 */
package com.app.main;

import android.view.View;

public final class ShortVideoClickListener implements View.OnClickListener {
    public final int branch;
    public final ShortVideoActivity activity;

    public ShortVideoClickListener(ShortVideoActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (branch) {
            case 0 : ShortVideoActivity.onBackClick(activity, v); break;
            case 1 : ShortVideoActivity.onParseClick(activity, v); break;
            case 2 : ShortVideoActivity.onPasteClick(activity, v); break;
            default: ShortVideoActivity.onOpenDownloadsClick(activity, v); break;
        }
    }
}
