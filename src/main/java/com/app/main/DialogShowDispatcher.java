/*
 * Runs setup when a dialog is shown, with caseId choosing the branch and deciding how owner,
 * dialogOrView and extra are cast. Most branches hand these, plus the shown dialog, to a static
 * handler on the owning screen; the rest wire button listeners or bottom sheet behavior directly.
 * The work sits in onShow because an AlertDialog's buttons and a sheet's container view exist only
 * once the dialog is shown.
 */
package com.app.main;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.app.movie.activity.MovieDetailsActivity;
import com.app.music.notification.NotificationState;
import com.app.zhukjr22a.adapter.DownAdapter;
import com.app.zhukjr22a.databinding.DialogLockBinding;
import com.app.zhukjr22a.databinding.DialogMusicPlayBinding;
import com.app.zhukjr22a.databinding.DialogTextBinding;
import com.app.zhukjr22a.fragment.FourFragment;
import com.app.zhukjr22a.fragment.MusicFragment;
import com.app.zhukjr22a.fragment.SniffSheetCallback;
import com.app.zhukjr22a.fragment.SniffAudioFragment;
import com.app.utils.DialogButtonListener;
import com.arialyy.aria.core.common.AbsEntity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.Objects;

public final class DialogShowDispatcher implements DialogInterface.OnShowListener {
    /**
     * Selects the branch in onShow; values 0 to 8 have their own case and every other value,
     * negatives included, falls to the movie details case.
     */
    public final int caseId;
    /**
     * The runtime types of owner, dialogOrView and extra depend on caseId; a mismatch throws
     * ClassCastException when the dialog appears.
     */
    public final Object owner;
    public final Object dialogOrView;
    public final Object extra;

    // 通用构造函数
    public DialogShowDispatcher(Object owner, Object dialogOrView, Object extra, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.dialogOrView = dialogOrView;
        this.extra = extra;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (caseId) {
            case 0: {
                LanzouFolderActivity.showFolderDialog((LanzouFolderActivity) owner,
                        (BottomSheetDialog) dialogOrView, (DialogTextBinding) extra, dialog);
                break;
            }
            case 1: {
                ShortVideoActivity.onChoiceDialogShow((ShortVideoActivity) owner,
                        (AlertDialog) dialogOrView, (String) extra, dialog);
                break;
            }
            case 2: {
                final NotificationState state = ((NotificationState) owner);
                final AlertDialog dialogView = (AlertDialog) dialogOrView;
                // Setting listeners straight on the buttons replaces the AlertDialog default
                // handler, so a click no longer dismisses the dialog by itself.
                final View parse = dialogView.getButton(DialogInterface.BUTTON_POSITIVE);
                final View remove = dialogView.getButton(DialogInterface.BUTTON_NEGATIVE);
                final View copy = dialogView.getButton(DialogInterface.BUTTON_NEUTRAL);
                final clipboard.ClipboardText data = (clipboard.ClipboardText) extra;
                // Parse and copy share ParseDialogClickListener, told apart by its last argument,
                // 0 for parse and 1 for copy.
                parse.setOnClickListener(new ParseDialogClickListener(state, dialogView, data, 0));
                remove.setOnClickListener(new DialogItemClickListener(8, state, data));
                copy.setOnClickListener(new ParseDialogClickListener(state, dialogView, data, 1));
                break;
            }
            case 3: {
                DownAdapter.onDialogShow((DownAdapter) owner,
                        (AlertDialog) dialogOrView, (AbsEntity) extra, dialog);
                break;
            }
            case 4: {
                FourFragment.onLockDialogShow((FourFragment) owner,
                        (BottomSheetDialog) dialogOrView, (DialogLockBinding) extra, dialog);
                break;
            }
            case 5: {
                MusicFragment fragment = (MusicFragment) owner;
                // The sheet container is found by the Material design_bottom_sheet id;
                // requireNonNull throws at once if it is missing, before BottomSheetBehavior.from
                // is reached.
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialogOrView).findViewById(R.id.design_bottom_sheet);
                Objects.requireNonNull(bottomSheet);
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                // 默认为展开状态
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // SniffSheetCallback then receives the sheet's later slide and state changes, with
                // the fragment and its music binding.
                behavior.addBottomSheetCallback(new SniffSheetCallback(fragment, (DialogMusicPlayBinding) extra));
                break;
            }
            case 6: {
                // Same steps as case 5.
                MusicFragment fragment = (MusicFragment) owner;
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialogOrView).findViewById(R.id.design_bottom_sheet);
                Objects.requireNonNull(bottomSheet);
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                // 默认为展开状态
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.addBottomSheetCallback(new SniffSheetCallback(fragment, (DialogMusicPlayBinding) extra));
                break;
            }
            case 7: {
                SniffAudioFragment.onMusicDialogShow((SniffAudioFragment) owner,
                        (BottomSheetDialog) dialogOrView, (DialogMusicPlayBinding) extra, dialog);
                break;
            }
            case 8: {
                // 需要配置按钮点击事件的AlertDialog
                AlertDialog dialog2 = (AlertDialog) owner;
                View positiveButton = dialog2.getButton(DialogInterface.BUTTON_POSITIVE);
                View negativeButton = dialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
                positiveButton.setOnClickListener(new DialogButtonListener(dialog2, (Context) dialogOrView, (String) extra, 0));
                negativeButton.setOnClickListener(new DismissClickListener(dialog2, 7));
                break;
            }
            default: {
                // Fallback for every unlisted caseId: owner must be a MovieDetailsActivity and
                // extra a HashMap.
                MovieDetailsActivity.onMovieDialogShow((MovieDetailsActivity) owner,
                        (AlertDialog) dialogOrView, (HashMap) extra, dialog);
                break;
            }
        }
    }
}
