/*
 * Routes a dialog item click to a static handler on one of eleven screens, chosen by the integer
 * kind fixed at construction. The target is cast to the screen type that matches that kind, so the
 * two constructor arguments must agree or the click throws ClassCastException. Each handler
 * receives the target, the dialog and the clicked index unchanged.
 */
package com.app.main;

import android.content.DialogInterface;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    /**
     * Selects the handler in onClick. Values 0 to 9 each pick a named screen, and every other
     * value, negatives included, falls to the app list fragment.
     */
    public final int kind;
    /**
     * The object the click is forwarded to. Its runtime type must be the one cast for the current
     * kind.
     */
    public final Object target;

    public DialogClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The clicked index passes through as given; for example, kind 4 with which 2 calls the
        // RandomBeautiesActivity handler with index 2.
        switch (kind) {
            case 0:
                BuyerWelfareActivity.onSourceSelected((BuyerWelfareActivity) target, dialog, which);
                break;
            case 1:
                MusicKgActivity.onDialogItemSelected((MusicKgActivity) target, dialog, which);
                break;
            case 2:
                MusicNetEaseActivity.onDialogItemSelected((MusicNetEaseActivity) target, dialog, which);
                break;
            case 3:
                QqBindActivity.onDialogItemSelected((QqBindActivity) target, dialog, which);
                break;
            case 4:
                RandomBeautiesActivity.onDialogItemSelected((RandomBeautiesActivity) target, dialog, which);
                break;
            case 5:
                SearchAppActivity.onDialogItemSelected((SearchAppActivity) target, dialog, which);
                break;
            case 6:
                ShortVideoActivity.onApiItemSelected((ShortVideoActivity) target, dialog, which);
                break;
            case 7:
                ShortVideoActivity_tmp.onDialogItemSelected((ShortVideoActivity_tmp) target, dialog, which);
                break;
            case 8:
                VideoParseActivity.onDialogItemSelected((VideoParseActivity) target, dialog, which);
                break;
            case 9:
                VideoParseBrowserActivity.onDialogItemSelected((VideoParseBrowserActivity) target, dialog, which);
                break;
            default:
                // Reached for any kind outside 0 to 9, such as 10 or -1.
                com.app.zhukjr22a.fragment.AppListFragment.onDialogItemSelected((com.app.zhukjr22a.fragment.AppListFragment) target, dialog, which);
                break;
        }
    }
}
