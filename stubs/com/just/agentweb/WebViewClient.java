// Stand-in for the AgentWeb library (not served): a WebView in a parent view, built as its callers chain it.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
