/*
 * Handles a click on a short-video link: mode 0 runs the activity's copy handler and any other
 * mode its download handler, both with the url captured at construction.
 */
package com.app.main;

import android.view.View;

public final class ShortVideoLinkClickListener implements View.OnClickListener {
    public final int mode;
    public final ShortVideoActivity activity;
    public final String url;

    public ShortVideoLinkClickListener(ShortVideoActivity activity, String url, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ShortVideoActivity.onCopyClick(this.activity, this.url, view);
                return;
            default:
                ShortVideoActivity.onDownloadClick(this.activity, this.url, view);
                return;
        }
    }
}
