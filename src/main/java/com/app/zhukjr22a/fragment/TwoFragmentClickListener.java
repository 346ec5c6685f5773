/*
 * Forwards a view click to TwoFragment: index 0 goes to onFirstClick and any other index to
 * onSecondClick.
 */
package com.app.zhukjr22a.fragment;

import android.view.View;

public final class TwoFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final TwoFragment fragment;

    public TwoFragmentClickListener(TwoFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                TwoFragment.onFirstClick(fragment, view);
                return;
            default:
                TwoFragment.onSecondClick(fragment, view);
                return;
        }
    }
}
