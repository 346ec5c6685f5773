/*
 * Sends a click on the news screen to NewsActivity's back handler for caseId 0 or to its download
 * list handler for any other caseId.
 */
package com.app.main;

import android.view.View;

public final class NewsClickListener implements View.OnClickListener {
    public final int caseId;
    public final NewsActivity activity;

    public NewsClickListener(NewsActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0: {
                NewsActivity.runBackClick(activity, v);
                break;
            }
            default: {
                NewsActivity.runDownloadListClick(activity, v);
            }
        }
    }
}
