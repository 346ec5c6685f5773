package com.app.music.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.base.BaseActivity;
import com.app.music.fragment.CommandDispatcher;
import com.app.music.fragment.MusicListFragment;
import com.app.music.fragment.MusicTwoFragment;
import com.app.music.fragment.PlayListAllFragment;
import com.app.zhukjr22a.adapter.ViewPager2Adapter;
import com.app.zhukjr22a.databinding.ActivityMusicBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐
 */
public class MusicActivity extends BaseActivity<ActivityMusicBinding> {

    @Override
    public void initActivity(Bundle bundle) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(musicListFragment);
        fragments.add(new MusicTwoFragment());
        fragments.add(new PlayListAllFragment());
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        // 歌单的点击要用到歌曲页的 binding
        binding.viewPager.setOffscreenPageLimit(2);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new CommandDispatcher(21, this)).attach();
        binding.searchText.setOnEditorActionListener((view, actionId, event) -> {
            String keyword = String.valueOf(binding.searchText.getText());
            if (!keyword.isEmpty()) {
                binding.viewPager.setCurrentItem(0);
                musicListFragment.SearchSong(keyword);
            }
            return true;
        });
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
        tab.setText(new String[] {"歌曲", "推荐歌单", "歌单分类"}[position]);
    }

    public static void onPermissionGranted(MusicActivity activity, BottomSheetDialog dialog, ArrayList permissions, boolean allGranted) {
    }

    public static void onSheetPrimaryClick(BottomSheetDialog dialog, View view) {
    }

    public static void onSheetSecondaryClick(BottomSheetDialog dialog, View view) {
    }
}
