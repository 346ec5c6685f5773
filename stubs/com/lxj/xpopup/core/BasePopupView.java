// Stand-in for the XPopup library (not served): the popups its callers use.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    /** The layout of the popup's content, inflated when it is first shown. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once the content is inflated. */
    protected void onCreate() {
    }

    /** Shows the popup over the activity's window, its content inflated on the first show. */
    public BasePopupView show() {
        // Unlike XPopup, which ignores show() on a popup already showing, a second call here
        // re-adds the view and throws.
        if (getChildCount() == 0 && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this);
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
