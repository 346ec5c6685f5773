/*
 * Routes a click to one of three static BrowserActivity handlers chosen by type, passing the
 * stored activity and the clicked view: 0 calls onBackClick, 1 calls onSwitchHide, and any other
 * value, negative included, calls onSwitchShow.
 */
package com.app.main;

import android.view.View;

public final class  BrowserClickListener implements View.OnClickListener {
    public final int type;
    public final BrowserActivity activity;

    public BrowserClickListener(BrowserActivity activity, int type) {
        this.type=type;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                BrowserActivity.onBackClick(activity, view);
                break;
            case 1:
                BrowserActivity.onSwitchHide(activity, view);
                break;
            default:
                BrowserActivity.onSwitchShow(activity, view);
                break;
        }
    }
}
