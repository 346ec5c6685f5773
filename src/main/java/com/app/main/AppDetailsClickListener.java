/*
 * Routes a click on the app details screen to one of two static AppDetailsActivity handlers,
 * chosen by the caseId fixed at construction.
 */
package com.app.main;

import android.view.View;

public final class AppDetailsClickListener implements View.OnClickListener {
    public final int caseId;
    public final AppDetailsActivity activity;

    public AppDetailsClickListener(AppDetailsActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0: {
                AppDetailsActivity.onBackClick(activity, v);
                break;
            }
            // Any caseId other than 0, negatives included, triggers the download handler.
            default: {
                AppDetailsActivity.onDownloadClick(activity, v);
            }
        }
    }
}
