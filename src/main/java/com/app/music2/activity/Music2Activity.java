package com.app.music2.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.app.base.BaseActivity;
import com.app.music.fragment.MusicListFragment;
import com.app.zhukjr22a.databinding.ActivityMusic2Binding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 音乐 2
 */
public class Music2Activity extends BaseActivity<ActivityMusic2Binding> {

    @Override
    public void initActivity(Bundle bundle) {
    }

    public static ArrayList playList = new ArrayList();
    public final MusicListFragment musicListFragment = new MusicListFragment();

    private Handler handler = new Handler(Looper.getMainLooper());

    public static Handler getHandler(Music2Activity owner) {
        return owner.handler;
    }

    public ActivityMusic2Binding getBinding() {
        return binding;
    }

    public static void updateProgress(Music2Activity activity, long position) {
    }

    public static void setupTab(Music2Activity activity, TabLayout.Tab tab, int position) {
    }

    public static void onPermissionGranted(Music2Activity activity, BottomSheetDialog dialog, ArrayList permissions, boolean allGranted) {
    }

    public static void onSheetPrimaryClick(BottomSheetDialog dialog, View view) {
    }

    public static void onSheetSecondaryClick(BottomSheetDialog dialog, View view) {
    }
}
