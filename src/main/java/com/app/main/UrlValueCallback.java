/*
 * Receives a string value and loads it as a url in the app-details web view. If stripping or
 * loading throws, the same value is opened through an ACTION_VIEW intent instead.
 */
package com.app.main;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.app.zhukjr22a.databinding.ActivityAppDetailsBinding;

public final class UrlValueCallback implements ValueCallback {
    public final AppDetailsWebViewClient source;

    public UrlValueCallback(AppDetailsWebViewClient source) {
        super();
        this.source = source;
    }

    @Override
    public final void onReceiveValue(Object raw) {
        AppDetailsActivity activity = source.activity;
        String url = (String) raw;
        try {
            url = url.replace("\"", "");
            ((ActivityAppDetailsBinding) activity.binding).webview.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();

            // The fallback uses the url after any stripping that succeeded, letting another app
            // handle it.
            Uri uri = Uri.parse(url);
            Intent appIntent = new Intent();
            appIntent.setAction(Intent.ACTION_VIEW);
            appIntent.setData(uri);
            activity.startActivity(appIntent);
        }
    }
}
