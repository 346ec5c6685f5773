package com.app.main;

import android.content.DialogInterface;

/**
 * Routes a dialog click to one of several screen handlers, chosen by kind; target must be an
 * instance of the class that kind names.
 */
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The cast below throws ClassCastException if kind and target do not match, so any new
        // kind needs both a case and a matching target.
        switch (kind) {
            case 0:
                com.app.main.BuyerWelfareActivity.onSourceSelected((com.app.main.BuyerWelfareActivity) target, dialog, which);
                break;
            case 1:
                com.app.main.MusicKgActivity.onDialogItemSelected((com.app.main.MusicKgActivity) target, dialog, which);
                break;
            case 2:
                com.app.main.MusicNetEaseActivity.onDialogItemSelected((com.app.main.MusicNetEaseActivity) target, dialog, which);
                break;
            case 3:
                com.app.main.QqBindActivity.onDialogItemSelected((com.app.main.QqBindActivity) target, dialog, which);
                break;
            case 4:
                com.app.main.RandomBeautiesActivity.onDialogItemSelected((com.app.main.RandomBeautiesActivity) target, dialog, which);
                break;
            case 5:
                com.app.main.SearchAppActivity.onDialogItemSelected((com.app.main.SearchAppActivity) target, dialog, which);
                break;
            case 6:
                com.app.main.ShortVideoActivity.onApiItemSelected((com.app.main.ShortVideoActivity) target, dialog, which);
                break;
            case 7:
                com.app.main.ShortVideoActivity_tmp.onDialogItemSelected((com.app.main.ShortVideoActivity_tmp) target, dialog, which);
                break;
            case 8:
                com.app.main.VideoParseActivity.onDialogItemSelected((com.app.main.VideoParseActivity) target, dialog, which);
                break;
            case 9:
                com.app.main.VideoParseBrowserActivity.onDialogItemSelected((com.app.main.VideoParseBrowserActivity) target, dialog, which);
                break;
            // Every kind not listed above, including negatives, lands here and casts target to
            // AppListFragment.
            default:
                com.app.zhukjr22a.fragment.AppListFragment.onDialogItemSelected((com.app.zhukjr22a.fragment.AppListFragment) target, dialog, which);
                break;
        }
    }
}
