/*
 * Handles the music detail response for two music screens: index 0 targets MusicKgActivity and any
 * other value targets MusicNetEaseActivity. Both success and failure dismiss the shared loading
 * dialog first. On success, the flag picks the screen's handleMusicDetail when true and
 * handleMusicInfo when false, passing the response as a string. On failure, a short toast shows
 * the error message.
 */
package com.app.main;

import android.widget.Toast;

import com.app.base.BaseActivity;

public final class MusicDetailCallback extends com.app.utils.ResponseBodyParser {

    public final int index;
    /**
     * The activity is stored as BaseActivity and cast in each branch, so it must match the index
     * or the cast throws.
     */
    public final BaseActivity activity;
    /**
     * True sends the response to handleMusicDetail and false sends it to handleMusicInfo.
     */
    public final boolean flag;

    public MusicDetailCallback(BaseActivity activity, boolean flag, int index) {
        super(1);
        this.index = index;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void onSuccess(Object parsed) {
        switch (index) {
            case 0:
                {
                    String json = (String) parsed;
                    // The dialog is dismissed before handling, so it closes even if the handler
                    // throws.
                    com.app.utils.AppHelper.loadingDialog.dismiss();
                    boolean hi = flag;
                    BaseActivity activity = this.activity;
                    MusicKgActivity kgActivity = (MusicKgActivity) activity;
                    if (hi) {
                        MusicKgActivity.handleMusicDetail(kgActivity, json);
                    } else {
                        MusicKgActivity.handleMusicInfo(kgActivity, json);
                    }
                    break;
                }
            default:
                {
                    String json = (String) parsed;
                    com.app.utils.AppHelper.loadingDialog.dismiss();
                    boolean hi = flag;
                    BaseActivity activity = this.activity;
                    MusicNetEaseActivity neActivity = (MusicNetEaseActivity) activity;
                    if (hi) {
                        MusicNetEaseActivity.handleMusicDetail(neActivity, json);
                    } else {
                        MusicNetEaseActivity.handleMusicInfo(neActivity, json);
                    }
                    break;
                }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        switch (index) {
            case 0:
                {
                    com.app.utils.AppHelper.loadingDialog.dismiss();
                    BaseActivity activity = this.activity;
                    MusicKgActivity kgActivity = (MusicKgActivity) activity;
                    // A duration of 0 is Toast.LENGTH_SHORT, and a null exception message is
                    // appended as "null".
                    Toast toast =
                            Toast.makeText(
                                    kgActivity.context,
                                    "获取音乐详情失败: " + e.getMessage(),
                                    0);
                    toast.show();
                    break;
                }
            default:
                {
                    com.app.utils.AppHelper.loadingDialog.dismiss();
                    BaseActivity activity = this.activity;
                    MusicNetEaseActivity neActivity = (MusicNetEaseActivity) activity;
                    Toast toast =
                            Toast.makeText(
                                    neActivity.context,
                                    "获取音乐详情失败: " + e.getMessage(),
                                    0);
                    toast.show();
                    break;
                }
        }
    }
}
