// Stand-in for the AgentWeb library (not served): a WebView in a parent view, built as its callers chain it.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebView extends WebView {
    public AgentWebView(Context context) {
        super(context);
    }
}
