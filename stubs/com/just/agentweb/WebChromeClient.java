// Stand-in for the AgentWeb library (not served): a WebView in a parent view, built as its callers chain it.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
