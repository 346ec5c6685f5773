package com.app.music2.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.base.BaseActivity;
import com.app.main.CallbackDispatcher;
import com.app.music.fragment.CommandDispatcher;
import com.app.music.fragment.MusicListClickHandler;
import com.app.music.fragment.MusicListFragment;
import com.app.music.notification.MusicService;
import com.app.music2.fragment.Music2TwoFragment;
import com.app.zhukjr22a.adapter.ViewPager2Adapter;
import com.app.zhukjr22a.databinding.ActivityMusic2Binding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionRequest;

/**
 * 音乐 2
 */
public class Music2Activity extends BaseActivity<ActivityMusic2Binding> {

    @Override
    public void initActivity(Bundle bundle) {
        // Page 0 is the song list and page 1 the chart, in the same order as the tab titles in
        // setupTab.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(musicListFragment);
        fragments.add(new Music2TwoFragment());
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        // Keeps one page on each side alive, so with two pages both stay created while swiping.
        binding.viewPager.setOffscreenPageLimit(1);
        // attach() must come after setAdapter, because TabLayoutMediator needs the adapter already
        // in place.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new CommandDispatcher(22, this)).attach();
        // Opens on the chart page, with no scroll animation.
        binding.viewPager.setCurrentItem(1, false);
        // Kept in a field so onDestroy can disconnect the connection opened here.
        mediaBrowser = MusicService.connect(this, null);
    }

    private MediaBrowserCompat mediaBrowser;

    @Override
    protected void onDestroy() {
        mediaBrowser.disconnect();
        super.onDestroy();
    }

    /**
     * Static, so every instance shares this list and it outlives the activity.
     */
    public static ArrayList playList = new ArrayList();
    /**
     * Created with the activity, so page 0 is the same fragment the activity can reach through
     * this field.
     */
    public final MusicListFragment musicListFragment = new MusicListFragment();

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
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
        // position must be 0 or 1. Any other index throws ArrayIndexOutOfBoundsException.
        tab.setText(new String[] {"歌曲", "排行榜"}[position]);
    }

    /**
     * The sheet closes and the download starts only when every permission was granted. Otherwise
     * the sheet stays open.
     */
    public static void onPermissionGranted(Music2Activity activity, BottomSheetDialog dialog, ArrayList permissions, boolean allGranted) {
        if (allGranted) {
            dialog.dismiss();
            MusicListClickHandler.download(activity);
        }
    }

    public static void onSheetPrimaryClick(BottomSheetDialog dialog, View view) {
        // The dialog's owner must be a Music2Activity, or the cast throws.
        Music2Activity activity = (Music2Activity) dialog.getOwnerActivity();
        new PermissionRequest(activity).addPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new CallbackDispatcher(0, activity, dialog));
    }

    public static void onSheetSecondaryClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }
}
