/*
 * Runs when the media player finishes: for index 0 or 1 it dismisses the bottom sheet, and for any
 * other index it hands the dialog and player to SniffAudioFragment.onPlaybackComplete.
 */
package com.app.zhukjr22a.fragment;

import android.media.MediaPlayer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CompletionDismissListener implements MediaPlayer.OnCompletionListener {
    public final int index;
    public final BottomSheetDialog dialog;

    public CompletionDismissListener(BottomSheetDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Cases 0 and 1 behave the same way.
        switch (this.index) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                SniffAudioFragment.onPlaybackComplete(dialog, mediaPlayer);
                return;
        }
    }
}
