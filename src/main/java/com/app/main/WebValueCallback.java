/*
 * Receives the result of a JavaScript evaluation and calls clearFirstEvaluateJavascript on the
 * holder's activity. It then loads script followed by the result with every double quote removed,
 * so a returned "abc" is appended as abc.
 */
package com.app.main;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class WebValueCallback implements ValueCallback {

    public final AppDetailsWebViewClient holder;
    public final WebView view;
    public final String script;

    public WebValueCallback(AppDetailsWebViewClient holder, WebView view, String script) {
        this.holder = holder;
        this.view = view;
        this.script = script;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        AppDetailsActivity.clearFirstEvaluateJavascript(holder.activity);
        this.view.loadUrl(this.script + str.replace("\"", ""));
    }
}
