/*
 * Routes a parsed array of strings to the screen that asked for it, using the index to decide what
 * source holds and which task to run. Each branch casts source to the owner type for its index and
 * finds that owner's activity. It then posts a task carrying this callback, the text captured at
 * construction and the parsed array onto that activity's UI thread, where runOnUiThread runs it at
 * once if already there. Index 2 posts only for video results, and failures are ignored.
 */
package com.app.main;

import android.app.Activity;

import com.app.zhukjr22a.fragment.SniffWebFragment;

public final class ResultDispatchCallback extends com.app.utils.ResponseBodyParser {

    /**
     * Must match the type of source: 0 and 1 expect ResultCallback, 2 ShortVideoHolder, 3
     * VideoUrlCallback, 4 and 5 ShortVideoParseCallback, and anything else SniffWebHolder. A
     * mismatch throws ClassCastException.
     */
    public final int index;
    public final Object source;
    /**
     * Passed unchanged into every task this callback posts.
     */
    public final String text;

    public ResultDispatchCallback(Object source, String text, int index) {
        super(0);
        this.index = index;
        this.source = source;
        this.text = text;
    }

    @Override
    public final void onSuccess(Object parsed) {
        switch (index) {
            case 0:
                {
                    String[] urls = (String[]) parsed;
                    ResultCallback callback = (ResultCallback) source;
                    // Cases 0 and 1 use the constructor that takes the text before the array, with
                    // task variants 0 and 1.
                    callback.activity.runOnUiThread(new ParseResultTask(this, text, urls, 0));
                    break;
                }
            case 1:
                {
                    String[] urls = (String[]) parsed;
                    ResultCallback callback = (ResultCallback) source;
                    callback.activity.runOnUiThread(new ParseResultTask(this, text, urls, 1));
                    break;
                }
            case 2:
                {
                    String[] urls = (String[]) parsed;
                    // The first element is the type marker. An empty array throws here, and a type
                    // without "video" posts nothing.
                    String type = urls[0];
                    if (type.contains("video")) {
                        com.app.music.notification.ShortVideoHolder holder =
                                (com.app.music.notification.ShortVideoHolder) source;
                        ShortVideoActivity activity = (ShortVideoActivity) holder.activity;
                        // Variant 11 of LambdaValueTask receives this callback and the text, but
                        // not the array.
                        Runnable task = new androidx.constraintlayout.motion.widget.LambdaValueTask(
                                11, this, text);
                        activity.runOnUiThread(task);
                    }
                    break;
                }
            case 3:
                {
                    String[] results = (String[]) parsed;
                    ShortVideoActivity_tmp shortVideo =
                            (ShortVideoActivity_tmp)
                                    ((VideoUrlCallback) source).activity;
                    // The owner's context is cast to Activity to reach runOnUiThread, so it must
                    // be an Activity.
                    Activity uiActivity = (Activity) shortVideo.context;
                    Runnable task =
                            new ParseResultTask(this, results, text, 2);
                    uiActivity.runOnUiThread(task);
                    break;
                }
            case 4:
                {
                    String[] results = (String[]) parsed;
                    ShortVideoParseCallback parseCallback = (ShortVideoParseCallback) source;
                    Activity uiActivity = (Activity) parseCallback.activity.context;
                    Runnable task =
                            new ParseResultTask(this, results, text, 3);
                    uiActivity.runOnUiThread(task);
                    break;
                }
            case 5:
                {
                    String[] results = (String[]) parsed;
                    ShortVideoParseCallback parseCallback = (ShortVideoParseCallback) source;
                    Activity uiActivity = (Activity) parseCallback.activity.context;
                    Runnable task =
                            new ParseResultTask(this, results, text, 4);
                    uiActivity.runOnUiThread(task);
                    break;
                }
            default:
                {
                    String[] results = (String[]) parsed;
                    com.app.zhukjr22a.fragment.SniffWebHolder sniffHolder =
                            (com.app.zhukjr22a.fragment.SniffWebHolder) source;
                    SniffWebFragment fragment = (SniffWebFragment) sniffHolder.fragment;
                    Activity uiActivity = fragment.context;
                    Runnable task =
                            new ParseResultTask(this, results, text, 9);
                    uiActivity.runOnUiThread(task);
                    break;
                }
        }
    }

    /**
     * Failures have no effect, so a failed request leaves the screen as it was.
     */
    @Override
    public final void onFailure(Exception e) {
    }
}
