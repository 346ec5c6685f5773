package com.app.music.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.app.base.BaseActivity;
import com.app.music.fragment.MusicListFragment;
import com.app.zhukjr22a.databinding.ActivityMusicBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 音乐
 */
public class MusicActivity extends BaseActivity<ActivityMusicBinding> {

    @Override
    public void initActivity(Bundle bundle) {
    }

    public static ArrayList playList = new ArrayList();
    public final MusicListFragment musicListFragment = new MusicListFragment();

    private Handler handler = new Handler(Looper.getMainLooper());

    public static Handler getHandler(MusicActivity owner) {
        return owner.handler;
    }

    public ActivityMusicBinding getBinding() {
        return binding;
    }

    public static void updateProgress(MusicActivity activity, long position) {
    }

    public static void setupTab(MusicActivity activity, TabLayout.Tab tab, int position) {
    }

    public static void onPermissionGranted(MusicActivity activity, BottomSheetDialog dialog, ArrayList permissions, boolean allGranted) {
    }

    public static void onSheetPrimaryClick(BottomSheetDialog dialog, View view) {
    }

    public static void onSheetSecondaryClick(BottomSheetDialog dialog, View view) {
    }
}
