/*
 * Continues a video-URL request on one of two short-video screens, chosen by branch. Branch 0 uses
 * ShortVideoActivity: success goes to handleResponse, and failure falls back to
 * getVideoUrlWithQuery. Other branches use ShortVideoActivity_tmp: links in the body are each
 * handled on their own thread, and otherwise the same fallback query runs. Every path dismisses
 * the shared loading dialog first.
 */
package com.app.main;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.base.BaseActivity;
import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;

import java.util.HashMap;

public final class VideoUrlCallback extends ResponseBodyParser {
    public final int branch;
    public final BaseActivity activity;
    public final String url, title, fallback;
    public final HashMap headers, params;

    public VideoUrlCallback(BaseActivity activity, String url, String title, HashMap headers, HashMap params, String fallback, int branch) {
        // The request fields are kept only to reissue the fallback query through
        // getVideoUrlWithQuery with identical arguments.
        super(1);
        this.branch = branch;
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.headers = headers;
        this.params = params;
        this.fallback = fallback;
    }

    @Override
    public void onSuccess(Object object) {
        switch (branch) {
            case 0 :
                AppHelper.loadingDialog.dismiss();
                ShortVideoActivity.handleResponse((ShortVideoActivity)activity, (String)object);
                break;
            default: setStatusSuccess((String)object); break;
        }
    }

    @Override
    public void onFailure(Exception e) {
        switch (branch) {
            case 0 :
                AppHelper.loadingDialog.dismiss();
                ((ShortVideoActivity)activity).getVideoUrlWithQuery(url,title,headers,params,fallback);
                break;
            default: setStatusError(); break;
        }
    }

    private void setStatusSuccess(String result) {
        ShortVideoActivity_tmp shortVideoActivity = (ShortVideoActivity_tmp)activity;
        AppHelper.loadingDialog.dismiss();
        try {
            if (result.contains("http")) {
                for (String view : AppHelper.extractText(result,"http","").split("http"))
                    new Thread(new androidx.constraintlayout.motion.widget.LambdaValueTask(12,this,view)).start();
            } else {
                // With no link in the body, the result area is hidden with an animated transition
                // before the fallback query runs.
                TransitionManager.beginDelayedTransition(shortVideoActivity.binding.getRoot(),new AutoTransition());
                shortVideoActivity.binding.linear.setVisibility(View.INVISIBLE);
                ((ShortVideoActivity_tmp)activity).getVideoUrlWithQuery(url,title,headers,params,fallback);
            }
        } catch (Exception e) {
            // Any exception while splitting or starting threads is logged and then handled exactly
            // like the no-link case.
            e.printStackTrace();
            TransitionManager.beginDelayedTransition(shortVideoActivity.binding.getRoot(),new AutoTransition());
            shortVideoActivity.binding.linear.setVisibility(View.INVISIBLE);
            ((ShortVideoActivity_tmp)activity).getVideoUrlWithQuery(url,title,headers,params,fallback);
        }
    }

    private void setStatusError() {
        // On request failure the result area is left as it is; only the loading dialog closes
        // before the fallback query.
        AppHelper.loadingDialog.dismiss();
        ((ShortVideoActivity_tmp)activity).getVideoUrlWithQuery(url,title,headers,params,fallback);
    }
}
