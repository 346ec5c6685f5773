// Stand-in for the XPopup library (not served): the popups its callers use.
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup that slides in from the side. */
public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }
}
