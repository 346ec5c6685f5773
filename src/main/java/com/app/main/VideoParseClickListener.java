/*
 * Routes a click on a video parse control to one of five static handlers on VideoParseActivity,
 * chosen by kind. Kind 0 pastes, 1 parses, 2 clears, 3 downloads, and any other value opens the
 * downloads. Each handler receives the activity and the clicked view.
 */
package com.app.main;

import android.view.View;

public final class VideoParseClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoParseActivity activity;

    public VideoParseClickListener(VideoParseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                VideoParseActivity.onPasteClick(activity, view);
                return;
            case 1:
                VideoParseActivity.onParseClick(activity, view);
                break;
            case 2:
                VideoParseActivity.onClearClick(activity, view);
                break;
            case 3:
                VideoParseActivity.onDownloadClick(activity, view);
                break;
            default:
                VideoParseActivity.onOpenDownloadsClick(activity, view);
                break;
        }
    }
}
