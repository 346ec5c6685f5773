package com.app.zhukjr22a.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentHlxSqAppBinding;
import com.google.android.material.slider.Slider;

/**
 * 葫芦侠三楼应用
 */
public class HlxSqAppFragment extends BaseFragment<FragmentHlxSqAppBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentHlxSqAppBinding binding, FragmentActivity context) {
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * Each instance owns one MediaPlayer, created with the fragment and reached through the static
     * getter.
     */
    private MediaPlayer player = new MediaPlayer();

    public static MediaPlayer getPlayer(HlxSqAppFragment owner) {
        return owner.player;
    }

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static Handler getHandler(HlxSqAppFragment owner) {
        return owner.handler;
    }

    /**
     * Nothing in this class assigns it, so getSlider returns null here.
     */
    private Slider slider = null;

    public static Slider getSlider(HlxSqAppFragment owner) {
        return owner.slider;
    }

    public static boolean isVisibleNow(HlxSqAppFragment fragment) {
        return fragment.isVisible();
    }

    public static View getView(HlxSqAppFragment fragment) {
        return fragment.getView();
    }
}
