package com.app.zhukjr22a.fragment;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.DialogMusicPlayBinding;
import com.app.zhukjr22a.databinding.FragmentSniffAudioBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;

import java.util.HashMap;

/**
 * 嗅探音频
 */
public class SniffAudioFragment extends BaseFragment<FragmentSniffAudioBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentSniffAudioBinding binding, FragmentActivity context) {
    }

    @Override
    public void lazyLoad() {
    }

    private MediaPlayer player = new MediaPlayer();

    public static MediaPlayer getPlayer(SniffAudioFragment owner) {
        return owner.player;
    }

    private Handler handler = new Handler(Looper.getMainLooper());

    public static Handler getHandler(SniffAudioFragment owner) {
        return owner.handler;
    }

    private Slider slider = null;

    public static Slider getSlider(SniffAudioFragment owner) {
        return owner.slider;
    }

    private boolean seekable = true;

    public static boolean isSeekable(SniffAudioFragment owner) {
        return owner.seekable;
    }

    public static void onSheetClick(BottomSheetDialog dialog, View view) {
    }

    public static void onMusicDialogShow(SniffAudioFragment fragment, BottomSheetDialog dialog, DialogMusicPlayBinding binding, DialogInterface dialogInterface) {
    }

    public static void onDialogDismiss(SniffAudioFragment fragment, DialogInterface dialog) {
    }

    public static void onPlayerPrepared(SniffAudioFragment fragment, MediaPlayer player) {
    }

    public static void onPlaybackComplete(BottomSheetDialog dialog, MediaPlayer player) {
    }

    public static void onAudioItemClick(SniffAudioFragment fragment, View view, HashMap item, int position) {
    }

    /**
     * 进度标签：毫秒转成 分:秒
     */
    public static String formatProgressLabel(SniffAudioFragment fragment, float value) {
        long seconds = (long) value / 1000;
        return String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
