package com.app.zhukjr22a.fragment;

import android.media.MediaPlayer;

import com.google.android.material.slider.Slider;

/**
 * 拖动进度条后跳到那里播放
 */
public class PlayerSeekListener implements Slider.OnSliderTouchListener {

    public final PlayerPrepareTask task;
    public final MediaPlayer player;
    public final int type;

    public PlayerSeekListener(PlayerPrepareTask task, MediaPlayer player, int type) {
        this.task = task;
        this.player = player;
        this.type = type;
    }

    @Override
    public void onStartTrackingTouch(Slider slider) {
    }

    @Override
    public void onStopTrackingTouch(Slider slider) {
        // Seeks only when the drag ends. The slider value is taken as milliseconds and truncated
        // to int.
        player.seekTo((int) slider.getValue());
    }
}
