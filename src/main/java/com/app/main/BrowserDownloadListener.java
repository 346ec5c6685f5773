/*
 * Forwards a WebView download request, with all its arguments unchanged, to the download dialog of
 * either BrowserActivity or WebFragment, picked by caseId.
 */
package com.app.main;

import android.webkit.DownloadListener;

import com.app.zhukjr22a.fragment.WebFragment;

public final class BrowserDownloadListener implements DownloadListener {
    public final int caseId;
    /**
     * Cast according to caseId: it must be a BrowserActivity for 0 and a WebFragment otherwise, or
     * onDownloadStart throws ClassCastException.
     */
    public final Object owner;

    public BrowserDownloadListener(int caseId, Object owner) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent,
                                     String contentDisposition, String mimeType, long contentLength) {
        switch (caseId) {
            case 0: {
                // 下载监听
                BrowserActivity.showDownloadDialog((BrowserActivity) owner,
                        url, userAgent, contentDisposition, mimeType, contentLength);
                break;
            }
            default: {
                WebFragment.showDownloadDialog((WebFragment) owner,
                        url, userAgent, contentDisposition, mimeType, contentLength);
                break;
            }
        }
    }
}
