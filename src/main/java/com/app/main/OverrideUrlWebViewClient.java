/*
 * Keeps navigation inside the WebView: each intercepted URL is loaded into the same view, and
 * returning true tells WebView the request is handled.
 */
package com.app.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class OverrideUrlWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);//转发Url，不会跳转到浏览器中
        return true;
    }
}
