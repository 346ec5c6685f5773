/*
 * Reacts when a MediaPlayer finishes preparing, using branch to decide who owns the player and how
 * target is cast. Branches 0 and 2 and the default hand off to static onPlayerPrepared methods.
 * Branch 1 starts playback in the MusicKg bottom bar. Branches 3 and 4 start playback for the two
 * music fragments, size their slider to the track and attach label and seek listeners. Each inline
 * branch then posts the owner's progress runnable to its handler, which drives later UI progress.
 */
package com.app.main;

import android.media.MediaPlayer;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zhukjr22a.fragment.MusicOneFragment;
import com.app.zhukjr22a.fragment.MusicTwoFragment;
import com.app.zhukjr22a.fragment.MusicTwoPlayCallback;
import com.app.zhukjr22a.fragment.PlayerPrepareTask;
import com.app.zhukjr22a.fragment.PlayerSeekListener;
import com.app.zhukjr22a.fragment.SniffAudioFragment;
import com.app.utils.AppHelper;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int branch;
    /**
     * The runtime type must match branch: MusicKgActivity for 0, MusicKgCallback for 1,
     * MusicNetEaseActivity for 2, PlayerPrepareTask for 3 and 4, and SniffAudioFragment otherwise.
     * A mismatch throws ClassCastException.
     */
    public final Object target;

    public PlaybackPreparedListener(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        switch (branch) {
            case 0 : MusicKgActivity.onPlayerPrepared((MusicKgActivity)target, mp); break;
            case 1 : {
                MusicKgCallback task = (MusicKgCallback)target;
                // Closes the shared loading dialog now that the player is ready.
                AppHelper.loadingDialog.dismiss();
                MusicKgHolder helper = task.holder;
                // The transition starts before the icon and progress changes so that
                // AutoTransition animates them within the bottom bar.
                TransitionManager.beginDelayedTransition(helper.activity.binding.bottom, new AutoTransition());
                MusicKgActivity_tmp activity = helper.activity;
                activity.binding.play.setImageResource(R.drawable.ic_pause);
                mp.start();
                // getDuration is in milliseconds, so a 180000 ms track gives a progress max of
                // 180000, with progress starting at 0.
                activity.binding.progressBar.setMax(mp.getDuration());
                activity.binding.progressBar.setProgress(0);
                // reveal the bottom player bar once playback starts
                ((HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams) activity.binding.bottom
                        .getLayoutParams()).getBehavior())
                        .slideUp(activity.binding.bottom);
                MusicKgActivity_tmp.getHandler(activity).post(MusicKgActivity_tmp.getProgressRunnable(activity));
                // The play card is rebound to a PlayerClickListener holding this prepared player,
                // so later taps act on this player.
                activity.binding.playCard.setOnClickListener(new PlayerClickListener(5, task, mp));
                break;
            }
            case 2 : MusicNetEaseActivity.onPlayerPrepared((MusicNetEaseActivity)target, mp); break;
            case 3 : {
                PlayerPrepareTask task = (PlayerPrepareTask)target;
                mp.start();
                MusicOneFragment fragment = (MusicOneFragment) task.owner;
                // The slider range is the track length in milliseconds, and the value is reset to
                // 0 for the new track.
                MusicOneFragment.getSlider(fragment).setValueTo(mp.getDuration());
                MusicOneFragment.getSlider(fragment).setValue(0.0F);
                MusicOneFragment.getSlider(fragment)
                        .setLabelFormatter(new androidx.constraintlayout.core.state.LambdaItemLabelListener(14, task));
                MusicOneFragment.getSlider(fragment).addOnSliderTouchListener(new PlayerSeekListener(task, mp, 0));
                MusicOneFragment.getHandler(fragment).post(MusicOneFragment.getProgressRunnable(fragment));
                break;
            }
            case 4 : {
                PlayerPrepareTask task = (PlayerPrepareTask)target;
                mp.start();
                // Here the task owner is a MusicTwoPlayCallback rather than the fragment, so the
                // fragment is reached through callback.fragment.
                MusicTwoPlayCallback callback = (MusicTwoPlayCallback) task.owner;
                MusicTwoFragment.getSlider(callback.fragment).setValueTo(mp.getDuration());
                MusicTwoFragment fragment = callback.fragment;
                MusicTwoFragment.getSlider(fragment).setValue(0.0F);
                MusicTwoFragment.getSlider(fragment)
                        .setLabelFormatter(new androidx.constraintlayout.core.state.LambdaItemLabelListener(16, task));
                MusicTwoFragment.getSlider(fragment).addOnSliderTouchListener(new PlayerSeekListener(task, mp, 1));
                MusicTwoFragment.getHandler(fragment).post(MusicTwoFragment.getProgressRunnable(fragment));
                break;
            }
            default : SniffAudioFragment.onPlayerPrepared((SniffAudioFragment)target, mp); break;
        }
    }
}
