package com.app.zhukjr22a.fragment;

import android.view.View;

/**
 * 网页的后退、刷新、前进
 */
public class CardClickListener implements View.OnClickListener {

    /**
     * The index picks the action and is fixed when the listener is built.
     */
    public final WebFragment fragment;
    public final int index;

    public CardClickListener(WebFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // 0 goes back and 1 reloads. Any other value goes forward.
        switch (index) {
            case 0:
                WebFragment.goBack(fragment, view);
                break;
            case 1:
                WebFragment.reload(fragment, view);
                break;
            default:
                WebFragment.goForward(fragment, view);
                break;
        }
    }
}
