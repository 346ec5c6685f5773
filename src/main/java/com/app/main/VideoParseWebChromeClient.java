/*
 * Keeps the video parse browser's toolbar in step with the page: each received title becomes the
 * toolbar title and the current URL its subtitle.
 */
package com.app.main;

import android.webkit.WebView;

import com.app.zhukjr22a.databinding.ActivityVideoParseBrowserBinding;
import com.just.agentweb.WebChromeClient;

public final class VideoParseWebChromeClient extends WebChromeClient {
    public final VideoParseBrowserActivity activity;

    public VideoParseWebChromeClient(VideoParseBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // 设置 Toolbar 标题
        ((ActivityVideoParseBrowserBinding) activity.binding).toolbar.setTitle(title);
        // The URL is read from the WebView that AgentWeb created, not from the view argument.
        String url = VideoParseBrowserActivity.getAgentWeb(activity).getWebCreator().getWebView().getUrl();
        // 设置子标题
        ((ActivityVideoParseBrowserBinding) activity.binding).toolbar.setSubtitle(url);
    }
}
