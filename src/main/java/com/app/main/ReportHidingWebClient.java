/*
 * A WebViewClient whose page callbacks branch on a mode given at construction. When a page starts,
 * modes 0, 2 and 3 go to private handlers and every other mode to the library default. When a page
 * finishes, mode 4 also hides one page element by script.
 */
package com.app.main;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public final class ReportHidingWebClient extends WebViewClient {
    public final int mode;

    public ReportHidingWebClient(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // Modes 0, 2 and 3 do not call super.onPageStarted; only the default branch does.
        switch (this.mode) {
            case 0:
                onLoadStart(webView, url, bitmap);
                return;
            case 2:
                onLoadDone(webView, url, bitmap);
                return;
            case 3:
                onLoadError(webView, url, bitmap);
                return;
            default:
                super.onPageStarted(webView, url, bitmap);
                return;
        }
    }

    private final void onLoadStart(WebView view, String url, Bitmap favicon) {
    }

    private final void onLoadError(WebView view, String url, Bitmap favicon) {
    }

    private final void onLoadDone(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.mode) {
            case 4:
                super.onPageFinished(view, url);
                // hide the page element with id "rpt"
                view.loadUrl("javascript:function hide() { document.getElementById('rpt').style.display='none';}");
                view.loadUrl("javascript:hide()");
                return;
            default:
                super.onPageFinished(view, url);
                return;
        }
    }
}
