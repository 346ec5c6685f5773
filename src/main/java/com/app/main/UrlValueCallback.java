package com.app.main;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.app.zhukjr22a.databinding.ActivityAppDetailsBinding;

/**
 * Receives the result of a JavaScript evaluation and opens it as a URL in the details page
 * WebView.
 */
public final class UrlValueCallback implements ValueCallback {
    public final AppDetailsWebViewClient source;

    public UrlValueCallback(AppDetailsWebViewClient source) {
        super();
        this.source = source;
    }

    @Override
    public final void onReceiveValue(Object raw) {
        String rawValue = (String) raw;
        AppDetailsActivity activity = this.source.activity;
        String url = rawValue;
        try {
            // The script result comes back as a quoted string, so the quotes are removed before
            // use as a URL.
            url = url.replace("\"", "");
            ((ActivityAppDetailsBinding) activity.binding).webview.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();

            // If loading in the WebView fails, the same URL is offered to another app through a
            // view intent.
            android.net.Uri uri = Uri.parse(String.valueOf(url));
            Intent appIntent = new Intent();
            appIntent.setAction(Intent.ACTION_VIEW);
            appIntent.setData(uri);
            activity.startActivity(appIntent);
        }
    }
}
