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

import java.util.HashMap;

/**
 * 网易云音乐
 */
public class MusicNetEaseActivity extends BaseActivity<ActivityMusicKgBinding> {

    /**
     * This screen uses the same ActivityMusicKgBinding layout as the Kugou screen; no views are
     * wired here.
     */
    @Override
    public void initActivity(Bundle bundle) {
    }

    private MediaPlayer player = new MediaPlayer();

    public static MediaPlayer getPlayer(MusicNetEaseActivity owner) {
        return owner.player;
    }

    /**
     * The handler is bound to the main looper, so anything posted to it runs on the UI thread and
     * may touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static Handler getHandler(MusicNetEaseActivity owner) {
        return owner.handler;
    }

    private Slider slider = null;

    public static Slider getSlider(MusicNetEaseActivity owner) {
        return owner.slider;
    }

    private LrcView lyricView = null;

    public static LrcView getLyricView(MusicNetEaseActivity owner) {
        return owner.lyricView;
    }

    /**
     * Seeking starts out allowed.
     */
    private boolean seekable = true;

    public static boolean isSeekable(MusicNetEaseActivity owner) {
        return owner.seekable;
    }

    public static void onDialogItemSelected(MusicNetEaseActivity activity, DialogInterface dialog, int which) {
    }

    public static void onNetEaseDialogShow(MusicNetEaseActivity activity, AlertDialog dialog, JSONObject json, String text, DialogInterface dialogInterface) {
    }

    public static void onDialogDismiss(MusicNetEaseActivity activity, DialogInterface dialog) {
    }

    private int mode;

    public static void setMode(MusicNetEaseActivity activity, int mode) {
        // The mode is stored as given, with no range check.
        activity.mode = mode;
    }

    public static void handleMusicDetail(MusicNetEaseActivity activity, String json) {
    }

    public static void handleMusicInfo(MusicNetEaseActivity activity, String json) {
    }

    public static void onFirstButtonClick(MusicNetEaseActivity activity, View view) {
    }

    public static void onSecondButtonClick(MusicNetEaseActivity activity, View view) {
    }

    public static void onThirdButtonClick(MusicNetEaseActivity activity, View view) {
    }

    public static void onFourthButtonClick(MusicNetEaseActivity activity, View view) {
    }

    public static void onNetEaseConfirm(MusicNetEaseActivity activity, AlertDialog dialog, JSONObject json, View view) {
    }

    public static void onNetEaseCancel(MusicNetEaseActivity activity, AlertDialog dialog, JSONObject json, View view) {
    }

    public static void onDialogPositiveClick(MusicNetEaseActivity activity, AlertDialog dialog, String text, View view) {
    }

    public static void onDialogNegativeClick(MusicNetEaseActivity activity, AlertDialog dialog, String text, View view) {
    }

    public static void handleItemClick(MusicNetEaseActivity activity, View view, HashMap item, int position) {
    }

    public static void onPlayerPrepared(MusicNetEaseActivity activity, MediaPlayer player) {
    }
}
