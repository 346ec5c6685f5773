/*
 * Dispatches a dialog's dismissal to cleanup code chosen by type, with owner cast to whatever that
 * type expects. Types 0 to 2 call the static onDialogDismiss of one of three activities. Types 3
 * and 4 reset a fragment's player and stop its progress updates. Any other type goes to
 * SniffAudioFragment. A mismatched type and owner pair fails with a ClassCastException only when
 * the dialog is dismissed.
 */
package com.app.main;

import android.content.DialogInterface;

import com.app.zhukjr22a.fragment.MusicFragmentHolder;
import com.app.zhukjr22a.fragment.MusicOneFragment;
import com.app.zhukjr22a.fragment.MusicTwoFragment;
import com.app.zhukjr22a.fragment.MusicTwoHolder;
import com.app.zhukjr22a.fragment.SniffAudioFragment;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int type;
    /**
     * Typed as Object because each case expects a different class; the constructor does not check
     * it.
     */
    public final Object owner;

    public DismissDispatcher(int type,Object owner) {
        this.type=type;
        this.owner=owner;
    }
    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (type){
            case 0:
                MusicKgActivity.onDialogDismiss((MusicKgActivity) owner, dialog);
                break;
            case 1:
                MusicKgActivity_tmp.onDialogDismiss((MusicKgActivity_tmp) owner, dialog);
                break;
            case 2:
                MusicNetEaseActivity.onDialogDismiss((MusicNetEaseActivity) owner, dialog);
                break;
            case 3:
                // The owner is a MusicFragmentHolder whose fragment field must hold a
                // MusicOneFragment.
                MusicOneFragment fragment = (MusicOneFragment) ((MusicFragmentHolder) owner).fragment;
                MusicOneFragment.getPlayer(fragment).reset();
                // removeCallbacks drops any pending posts of the progress runnable, so it does not
                // run again against the player that was just reset.
                MusicOneFragment.getHandler(fragment).removeCallbacks(MusicOneFragment.getProgressRunnable(fragment));
                break;
            case 4:
                // Two levels of unwrapping: the holder's fragment is a MusicTwoHolder, whose own
                // fragment field is the MusicTwoFragment.
                MusicTwoFragment musicTwo = ((MusicTwoHolder) ((MusicFragmentHolder) owner).fragment).fragment;
                MusicTwoFragment.getPlayer(musicTwo).reset();
                MusicTwoFragment.getHandler(musicTwo).removeCallbacks(MusicTwoFragment.getProgressRunnable(musicTwo));
                break;
            default:
                SniffAudioFragment.onDialogDismiss((SniffAudioFragment) owner, dialog);
                break;
        }
    }
}
