/*
 * Dispatches ShortVideoActivity_tmp clicks by branch. Branch 0 goes to onBackClick, 1 to
 * onParseClick, and every other value to onPasteClick, each given the activity and the clicked
 * view.
 */
package com.app.main;

import android.view.View;

public final class ShortVideoTmpClickListener implements View.OnClickListener {
    public final int branch;
    public final ShortVideoActivity_tmp activity;

    public ShortVideoTmpClickListener(ShortVideoActivity_tmp activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (branch) {
            case 0 : ShortVideoActivity_tmp.onBackClick(activity, v); break;
            case 1 : ShortVideoActivity_tmp.onParseClick(activity, v); break;
            default: ShortVideoActivity_tmp.onPasteClick(activity, v); break;
        }
    }
}
