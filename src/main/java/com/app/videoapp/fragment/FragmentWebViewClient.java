package com.app.videoapp.fragment;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

import app.sniff.SniffingVideo;
import app.sniff.VideoSniffer;

/**
 * 嗅探网页的 WebViewClient
 */
public class FragmentWebViewClient extends WebViewClient {

    public final int type;
    public final VideoSniffer sniffer;

    public FragmentWebViewClient(int type, VideoSniffer sniffer) {
        this.type = type;
        this.sniffer = sniffer;
    }

    /**
     * type 1：网页请求的资源是视频时记下它，结束这次嗅探
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        String path = Uri.parse(url).getPath();
        // Only the path is checked, so a query string such as ?t=1 doesn't hide the suffix.
        if (type == 1 && path != null) {
            for (String suffix : new String[] {".mp4", ".m3u8", ".flv"}) {
                if (path.endsWith(suffix)) {
                    // Stores, for example, ".mp4" and "mp4". A later match on the same page
                    // overwrites the earlier one.
                    sniffer.sniffedVideo = new SniffingVideo(url, suffix, suffix.substring(1), 0);
                    // Posted to the view because this callback runs off the UI thread.
                    sniffer.contentView.post(sniffer.completeTask);
                }
            }
        }
        // The request always goes through, so sniffing never blocks the page from loading.
        return super.shouldInterceptRequest(view, url);
    }
}
