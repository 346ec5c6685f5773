/*
 * Routes a click inside a bottom-sheet dialog to the handler chosen by an integer fixed at
 * construction. Branches 0 to 4 and 7 to 11 pass the dialog and the clicked view to a static
 * handler on an activity or fragment. Branches 5 and 6 only dismiss the dialog. Any other value,
 * negative ones included, goes to Music2Activity's secondary handler.
 */
package com.app.main;

import android.view.View;

import com.app.movie.activity.MovieActivity;
import com.app.music.activity.MusicActivity;
import com.app.music2.activity.Music2Activity;
import com.app.zhukjr22a.fragment.FourFragment;
import com.app.zhukjr22a.fragment.SniffAudioFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick and is not range-checked, so any unlisted value falls into
     * the default case.
     */
    public final int branch;
    public final BottomSheetDialog dialog;

    public BottomSheetClickListener(BottomSheetDialog dialog, int branch) {
        this.branch = branch;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (branch) {
            case 0 : LanzouFolderActivity.onSheetClick(dialog, v); break;
            case 1 : MainActivity.onSheetPrimaryClick(dialog, v); break;
            case 2 : MainActivity.onSheetSecondaryClick(dialog, v); break;
            case 3 : MainActivity.onSheetTertiaryClick(dialog, v); break;
            case 4 : FourFragment.onSheetClick(dialog, v); break;
            case 5 : dialog.dismiss(); break;
            case 6 : dialog.dismiss(); break;
            case 7 : SniffAudioFragment.onSheetClick(dialog, v); break;
            case 8 : MovieActivity.onSheetClick(dialog, v); break;
            case 9 : MusicActivity.onSheetPrimaryClick(dialog, v); break;
            case 10 : MusicActivity.onSheetSecondaryClick(dialog, v); break;
            case 11 : Music2Activity.onSheetPrimaryClick(dialog, v); break;
            default: Music2Activity.onSheetSecondaryClick(dialog, v); break;
        }
    }
}
