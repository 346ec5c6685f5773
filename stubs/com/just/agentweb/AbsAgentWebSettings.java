// Stand-in for the AgentWeb library (not served): a WebView in a parent view, built as its callers chain it.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** Settings applied to the WebView: JavaScript and DOM storage on. */
public abstract class AbsAgentWebSettings implements IAgentWebSettings {
    private WebSettings webSettings;

    public abstract void bindAgentWebSupport(AgentWeb agentWeb);

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
