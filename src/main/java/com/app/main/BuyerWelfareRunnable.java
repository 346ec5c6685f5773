/*
 * Runs one of two BuyerWelfareActivity steps for the held activity: mode 0 loads its image in the
 * background, and any other mode posts its redirect URL.
 */
package com.app.main;

public final class BuyerWelfareRunnable implements Runnable {
    public final int mode;
    public final BuyerWelfareActivity activity;

    public BuyerWelfareRunnable(BuyerWelfareActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BuyerWelfareActivity.loadImageInBackground(this.activity);
                return;
            default:
                BuyerWelfareActivity.postRedirectUrl(this.activity);
                return;
        }
    }
}
