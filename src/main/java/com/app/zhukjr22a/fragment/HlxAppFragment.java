package com.app.zhukjr22a.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentHlxAppBinding;
import com.google.android.material.slider.Slider;

/**
 * 葫芦侠应用
 */
public class HlxAppFragment extends BaseFragment<FragmentHlxAppBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentHlxAppBinding binding, FragmentActivity context) {
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * Each instance owns one MediaPlayer, created with the fragment and reached through the static
     * getter.
     */
    private MediaPlayer player = new MediaPlayer();

    public static MediaPlayer getPlayer(HlxAppFragment owner) {
        return owner.player;
    }

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static Handler getHandler(HlxAppFragment owner) {
        return owner.handler;
    }

    /**
     * Nothing in this class assigns it, so getSlider returns null here.
     */
    private Slider slider = null;

    public static Slider getSlider(HlxAppFragment owner) {
        return owner.slider;
    }

    public static boolean isVisibleNow(HlxAppFragment fragment) {
        return fragment.isVisible();
    }

    public static View getView(HlxAppFragment fragment) {
        return fragment.getView();
    }
}
