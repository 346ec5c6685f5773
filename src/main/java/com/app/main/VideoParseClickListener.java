package com.app.main;

import android.view.View;

/**
 * One listener class serves five buttons of VideoParseActivity, chosen by kind.
 */
public final class VideoParseClickListener implements View.OnClickListener {
    public final int kind;
    public final com.app.main.VideoParseActivity activity;

    public VideoParseClickListener(com.app.main.VideoParseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                com.app.main.VideoParseActivity.onPasteClick(activity, view);
                return;
            case 1:
                com.app.main.VideoParseActivity.onParseClick(activity, view);
                break;
            case 2:
                com.app.main.VideoParseActivity.onClearClick(activity, view);
                break;
            case 3:
                com.app.main.VideoParseActivity.onDownloadClick(activity, view);
                break;
            // Any kind other than 0 to 3 opens the downloads screen.
            default:
                com.app.main.VideoParseActivity.onOpenDownloadsClick(activity, view);
                break;
        }
    }
}
