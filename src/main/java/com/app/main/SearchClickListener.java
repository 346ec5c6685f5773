/*
 * Routes clicks on the search screen by type: 0 goes to the back handler, 1 to the search handler,
 * and any other value to the clear handler. Each is a static method on SearchActivity given the
 * stored activity and the clicked view.
 */
package com.app.main;

import android.view.View;

public final class SearchClickListener implements View.OnClickListener {

    public final int type;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                SearchActivity.runBackClick(activity, v);
                break;
            case 1:
                SearchActivity.runSearchClick(activity, v);
                break;
            default:
                SearchActivity.runClearClick(activity, v);
                break;
        }

    }
}
