package com.app.main;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityMusicKgBinding;
import com.google.android.material.slider.Slider;

import me.wcy.lrcview.LrcView;

/**
 * 酷狗音乐（旧版）
 */
public class MusicKgActivity_tmp extends BaseActivity<ActivityMusicKgBinding> {

    @Override
    public void initActivity(Bundle bundle) {
    }

    private MediaPlayer player = new MediaPlayer();

    public static MediaPlayer getPlayer(MusicKgActivity_tmp owner) {
        return owner.player;
    }

    private Handler handler = new Handler(Looper.getMainLooper());

    public static Handler getHandler(MusicKgActivity_tmp owner) {
        return owner.handler;
    }

    private Slider slider = null;

    public static Slider getSlider(MusicKgActivity_tmp owner) {
        return owner.slider;
    }

    private LrcView lyricView = null;

    public static LrcView getLyricView(MusicKgActivity_tmp owner) {
        return owner.lyricView;
    }

    private boolean seekable = true;

    public static boolean isSeekable(MusicKgActivity_tmp owner) {
        return owner.seekable;
    }

    public static void onDialogDismiss(MusicKgActivity_tmp activity, DialogInterface dialog) {
    }

    public static void onOptionSelected(MusicKgActivity_tmp activity, int position) {
    }

    private String[] qualities = new String[] {"128", "320", "flac"};

    public static String[] getQualities(MusicKgActivity_tmp owner) {
        return owner.qualities;
    }

    private int qualityIndex = 0;

    public static int getQualityIndex(MusicKgActivity_tmp owner) {
        return owner.qualityIndex;
    }

    private Runnable progressRunnable = null;

    public static Runnable getProgressRunnable(MusicKgActivity_tmp owner) {
        return owner.progressRunnable;
    }
}
