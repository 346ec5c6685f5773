// Stand-in for the XPopup library (not served): the popups its callers use.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public boolean firstShow = true;
    public FrameLayout centerPopupContainer;
    public CharSequence title;
    public TextView tv_title;
    public Style loadingStyle = Style.Spinner;
    public View progressBar;
    public View spinnerView;

    public LoadingPopupView(Context context) {
        super(context);
    }

    public enum Style {
        Spinner, ProgressBar
    }
}
