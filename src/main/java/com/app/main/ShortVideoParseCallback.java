/*
 * Handles the response of a short-video parse request for ShortVideoActivity_tmp. In mode 0 it
 * splits the body into link pieces and starts a task thread for each. Any other mode hands the raw
 * body to a VideoParseTask on the UI thread. Failure in either mode dismisses the shared
 * AppHelper.loadingDialog.
 */
package com.app.main;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;

import com.app.zhukjr22a.databinding.ActivityShortVideoBinding;

public final class ShortVideoParseCallback extends com.app.utils.ResponseBodyParser {
    public final int mode;
    public final ShortVideoActivity_tmp activity;

    public ShortVideoParseCallback(ShortVideoActivity_tmp activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                parseLinks((String) obj);
                return;
            default:
                postResult((String) obj);
                return;
        }
    }

    public void parseLinks(final String body) {
        ShortVideoActivity_tmp activity = this.activity;
        // Dismisses the shared loading dialog before parsing, so it closes whether parsing
        // succeeds or fails.
        com.app.utils.AppHelper.loadingDialog.dismiss();
        try {
            if (body.contains("http")) {
                // every "http" starts a new link; each one is handled on its own thread
                String[] parts = com.app.utils.AppHelper.extractText(body, "http", "").split("http");
                for (String url : parts) {
                    new Thread(new androidx.constraintlayout.motion.widget.LambdaValueTask
                            (13, this, url)).start();
                }
            } else {
                // With no "http" in the body, it animates the result row to invisible and shows
                // the failure toast, the same UI as the catch branch below.
                androidx.transition.TransitionManager.beginDelayedTransition
                        (((ActivityShortVideoBinding) activity.binding).getRoot(), new AutoTransition());
                ((ActivityShortVideoBinding) activity.binding).linear.setVisibility(View.INVISIBLE);
                Toast.makeText(activity.context, "解析失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            androidx.transition.TransitionManager.beginDelayedTransition
                    (((ActivityShortVideoBinding) activity.binding).getRoot(), new AutoTransition());
            ((ActivityShortVideoBinding) activity.binding).linear.setVisibility(View.INVISIBLE);
            Toast.makeText(activity.context, "解析失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Both branches dismiss the shared loading dialog and nothing else.
        switch (this.mode) {
            case 0:
                com.app.utils.AppHelper.loadingDialog.dismiss();
                return;
            default:
                com.app.utils.AppHelper.loadingDialog.dismiss();
                return;
        }
    }

    /**
     * Casts the activity's context to Activity to reach runOnUiThread, which runs VideoParseTask
     * (mode 0) with this callback and the body.
     */
    public void postResult(String body) {
        ((Activity) this.activity.context).runOnUiThread(new VideoParseTask(this, body, 0));
    }
}
