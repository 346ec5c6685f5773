package com.app.videoapp.fragment;

import com.just.agentweb.WebViewClient;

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
}
