// Stand-in for the XPopup library (not served): the popups its callers use.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The base of every popup: its content view inside the popup's frame. */
public class BasePopupView extends FrameLayout {
    public Object popupInfo;

    public BasePopupView(Context context) {
        super(context);
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public View getPopupImplView() {
        return getPopupContentView();
    }

    public int getAnimationDuration() {
        return 300;
    }
}
