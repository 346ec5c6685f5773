package com.app.main;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityMusicKgBinding;
import com.google.android.material.slider.Slider;

import me.wcy.lrcview.LrcView;

import org.json.JSONObject;

/**
 * 酷狗音乐
 */
public class MusicKgActivity extends BaseActivity<ActivityMusicKgBinding> {

    @Override
    public void initActivity(Bundle bundle) {
    }

    /**
     * One player per screen, created with the activity rather than on first use.
     */
    private MediaPlayer player = new MediaPlayer();

    public static MediaPlayer getPlayer(MusicKgActivity owner) {
        return owner.player;
    }

    /**
     * Bound to the main looper, so work posted here runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static Handler getHandler(MusicKgActivity owner) {
        return owner.handler;
    }

    /**
     * Starts null, and the getter returns null until the field is assigned.
     */
    private Slider slider = null;

    public static Slider getSlider(MusicKgActivity owner) {
        return owner.slider;
    }

    /**
     * Starts null, and the getter returns null until the field is assigned.
     */
    private LrcView lyricView = null;

    public static LrcView getLyricView(MusicKgActivity owner) {
        return owner.lyricView;
    }

    /**
     * Starts true, so seeking is allowed until something sets it otherwise.
     */
    private boolean seekable = true;

    public static boolean isSeekable(MusicKgActivity owner) {
        return owner.seekable;
    }

    public static void onDialogItemSelected(MusicKgActivity activity, DialogInterface dialog, int which) {
    }

    public static void onKgDialogShow(MusicKgActivity activity, AlertDialog dialog, JSONObject json, String text, DialogInterface dialogInterface) {
    }

    public static void onDialogDismiss(MusicKgActivity activity, DialogInterface dialog) {
    }

    /**
     * Defaults to 0 until setSelectedIndex is called.
     */
    private int selectedIndex;

    public static void setSelectedIndex(MusicKgActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
    }

    /**
     * Defaults to 0 until setMode is called.
     */
    private int mode;

    public static void setMode(MusicKgActivity activity, int mode) {
        activity.mode = mode;
    }

    public static void handleMusicDetail(MusicKgActivity activity, String json) {
    }

    public static void handleMusicInfo(MusicKgActivity activity, String json) {
    }

    public static void onDialogPrimaryClick(MusicKgActivity activity, AlertDialog dialog, String text, View view) {
    }

    public static void onDialogSecondaryClick(MusicKgActivity activity, AlertDialog dialog, String text, View view) {
    }

    public static void onJsonDialogPrimaryClick(MusicKgActivity activity, AlertDialog dialog, JSONObject json, View view) {
    }

    public static void onJsonDialogSecondaryClick(MusicKgActivity activity, AlertDialog dialog, JSONObject json, View view) {
    }

    public static void onPlayerPrepared(MusicKgActivity activity, MediaPlayer player) {
    }
}
