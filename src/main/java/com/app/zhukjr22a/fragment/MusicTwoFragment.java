package com.app.zhukjr22a.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentMusicTwoBinding;
import com.google.android.material.slider.Slider;

/**
 * 音乐列表二
 */
public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentMusicTwoBinding binding, FragmentActivity context) {
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * Each instance owns one MediaPlayer, created with the fragment and reached through the static
     * getter.
     */
    private MediaPlayer player = new MediaPlayer();

    public static MediaPlayer getPlayer(MusicTwoFragment owner) {
        return owner.player;
    }

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static Handler getHandler(MusicTwoFragment owner) {
        return owner.handler;
    }

    /**
     * Nothing in this class assigns it, so getSlider returns null.
     */
    private Slider slider = null;

    public static Slider getSlider(MusicTwoFragment owner) {
        return owner.slider;
    }

    public static boolean isVisibleNow(MusicTwoFragment fragment) {
        return fragment.isVisible();
    }

    public static View getView(MusicTwoFragment fragment) {
        return fragment.getView();
    }

    /**
     * Nothing in this class assigns it, so callers of getProgressRunnable get null.
     */
    private Runnable progressRunnable = null;

    public static Runnable getProgressRunnable(MusicTwoFragment owner) {
        return owner.progressRunnable;
    }
}
