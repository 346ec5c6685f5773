package com.app.music.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.base.BaseActivity;
import com.app.main.CallbackDispatcher;
import com.app.main.FirstActivity;
import com.app.main.SwitchTask;
import com.app.music.fragment.CommandDispatcher;
import com.app.music.fragment.ImageFragment;
import com.app.music.fragment.LrcFragment;
import com.app.music.fragment.MusicListClickHandler;
import com.app.music.fragment.MusicListFragment;
import com.app.music.fragment.MusicTwoFragment;
import com.app.music.fragment.PlayListAllFragment;
import com.app.music.notification.MusicQueue;
import com.app.music.notification.MusicService;
import com.app.music.notification.NotificationState;
import com.app.utils.ResponseBodyParser;
import com.app.zhukjr22a.adapter.ViewPager2Adapter;
import com.app.zhukjr22a.databinding.ActivityMusicBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import network.HttpRequest2;
import permission.PermissionRequest;

/**
 * 音乐
 */
public class MusicActivity extends BaseActivity<ActivityMusicBinding> {

    /**
     * Builds the three tab pages and the image/lyrics sheet, then connects to MusicService for
     * playback updates.
     */
    @Override
    public void initActivity(Bundle bundle) {
        List<Fragment> fragments = new ArrayList<>();
        // This is a field rather than a new instance, so the search box can call SearchSong on the
        // same page shown in tab 0.
        fragments.add(musicListFragment);
        fragments.add(new MusicTwoFragment());
        fragments.add(new PlayListAllFragment());
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        // 歌单的点击要用到歌曲页的 binding
        binding.viewPager.setOffscreenPageLimit(2);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new CommandDispatcher(21, this)).attach();
        binding.sheetViewpager.setAdapter(new ViewPager2Adapter(this, Arrays.asList(new ImageFragment(), lrcFragment)));
        // With two sheet pages, a limit of 1 keeps both fragments created, so lrcFragment can take
        // lyrics while the image page shows.
        binding.sheetViewpager.setOffscreenPageLimit(1);
        mediaBrowser = MusicService.connect(this, new MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                // 播放时每秒更新进度，并换上这首歌的歌词
                handler.removeCallbacks(progressTask);
                // Any state other than playing leaves progressTask removed, so progress stops on
                // pause, stop, error or buffering.
                if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                    binding.sheetViewpager.setVisibility(View.VISIBLE);
                    binding.progress.setVisibility(View.VISIBLE);
                    handler.post(progressTask);
                    // loadLyrics returns early for the same song, so repeated PLAYING updates cost
                    // no requests.
                    loadLyrics();
                }
            }
        });
        // Returning true consumes every editor action. A blank keyword runs no search.
        binding.searchText.setOnEditorActionListener((view, actionId, event) -> {
            String keyword = String.valueOf(binding.searchText.getText());
            if (!keyword.isEmpty()) {
                // Switches to the song page first, so the results appear where the user is
                // looking.
                binding.viewPager.setCurrentItem(0);
                musicListFragment.SearchSong(keyword);
            }
            return true;
        });
    }

    /**
     * Static, so every MusicActivity instance shares this one list.
     */
    public static ArrayList playList = new ArrayList();
    public final MusicListFragment musicListFragment = new MusicListFragment();
    private final LrcFragment lrcFragment = new LrcFragment();
    private MediaBrowserCompat mediaBrowser;
    private final Runnable progressTask = new SwitchTask(17, this);
    /**
     * Media id whose lyrics were last requested. It is null until the first song plays.
     */
    private String lyricsOf;

    /**
     * Bound to the main looper, so progressTask runs on the UI thread and may touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so no progress update reaches views after
        // destroy.
        handler.removeCallbacksAndMessages(null);
        mediaBrowser.disconnect();
        super.onDestroy();
    }

    /**
     * 向“歌词接口”要正在播放的这首歌的歌词
     */
    private void loadLyrics() {
        // The current song comes from the shared queue. A position outside mediaItems throws
        // IndexOutOfBoundsException.
        String id = ((MediaBrowserCompat.MediaItem) MusicQueue.getInstance().mediaItems.get(MusicQueue.getInstance().position)).getMediaId();
        if (id.equals(lyricsOf)) {
            return;
        }
        // Set before the request is sent. A failed fetch is therefore not retried for the same
        // song; the lyrics are cleared instead.
        lyricsOf = id;
        HttpRequest2 request = new HttpRequest2();
        request.apiUrl = String.valueOf(FirstActivity.config.get("歌词接口"));
        request.addParam("id", id);
        request.send().enqueue(new ResponseBodyParser(1) {
            @Override
            public void onSuccess(Object body) {
                lrcFragment.setLrcView((String) body);
            }

            @Override
            public void onFailure(Exception e) {
                // An empty string clears the lyrics left from the previous song.
                lrcFragment.setLrcView("");
            }
        });
    }

    /**
     * Example: 125000 ms gives "02:05". Minutes are not wrapped into hours, so 3725000 ms gives
     * "62:05".
     */
    private static String time(long millis) {
        return String.format(Locale.ROOT, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }

    public static Handler getHandler(MusicActivity owner) {
        return owner.handler;
    }

    public ActivityMusicBinding getBinding() {
        return binding;
    }

    public static void updateProgress(MusicActivity activity, long position) {
        // Metadata is null until the service has published it. Then only elapsed time shows;
        // otherwise it reads like "01:05 / 03:30".
        MediaMetadataCompat metadata = ((MediaControllerCompat) NotificationState.getInstance().mediaController).getMetadata();
        activity.binding.progress.setText(time(position) + (metadata == null ? "" : " / " + time(metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION))));
        activity.lrcFragment.lrcView.updateTime(position);
    }

    public static void setupTab(MusicActivity activity, TabLayout.Tab tab, int position) {
        // Positions 0 to 2 map to the three titles. Any other position throws
        // ArrayIndexOutOfBoundsException.
        tab.setText(new String[] {"歌曲", "推荐歌单", "歌单分类"}[position]);
    }

    /**
     * 有了储存权限就关掉说明，接着下载
     */
    public static void onPermissionGranted(MusicActivity activity, BottomSheetDialog dialog, ArrayList permissions, boolean allGranted) {
        // A partial grant leaves the sheet open and starts no download.
        if (allGranted) {
            dialog.dismiss();
            MusicListClickHandler.download(activity);
        }
    }

    public static void onSheetPrimaryClick(BottomSheetDialog dialog, View view) {
        // Depends on setOwnerActivity having been called on this sheet, as MusicListClickHandler
        // does.
        MusicActivity activity = (MusicActivity) dialog.getOwnerActivity();
        new PermissionRequest(activity).addPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new CallbackDispatcher(17, activity, dialog));
    }

    public static void onSheetSecondaryClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }
}
