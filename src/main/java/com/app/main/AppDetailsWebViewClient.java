/*
 * Drives the app details WebView: after each finished page it can run a script for a download link
 * and, for some URLs, schedule a delayed task.
 */
package com.app.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.motion.widget.LambdaValueTask;

import com.app.zhukjr22a.databinding.ActivityAppDetailsBinding;

// WebView 的网页生命周期对象
public final class AppDetailsWebViewClient extends WebViewClient {
    public final AppDetailsActivity activity;

    public AppDetailsWebViewClient(AppDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs only while the activity flag allows it; WebValueCallback gets the script result
        // together with this client, the view and the URL.
        if (AppDetailsActivity.getFirstEvaluateJavascript(activity)) {
            // 执行 JavaScript 代码，用于得到下载链接
            view.evaluateJavascript("document.querySelector('iframe.n_downlink')" +
                    ".getAttribute('src');", new WebValueCallback(this, view, url));
        }
        if (url.contains("/fn?")) {
            // 延迟一秒后执行
            ((ActivityAppDetailsBinding) activity.binding).name.postDelayed(new LambdaValueTask(4, this, view), 1000);
        }
    }

    /**
     * Loading the URL here and returning true keeps every navigation inside this WebView.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
