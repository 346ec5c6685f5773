package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.music.activity.MusicActivity;
import com.app.music.notification.MusicService;
import com.app.music.notification.NotificationState;
import com.app.zhukjr22a.databinding.FragmentMusicListBinding;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Routes controller commands through SessionRouting for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MusicPlaybackTest.SessionRouting.class)
public class MusicPlaybackTest {

    /**
     * Robolectric's media sessions do not pass a controller's commands on to the session as the
     * system does; this hands them to the music service's session.
     */
    @Implements(MediaController.TransportControls.class)
    public static class SessionRouting {
        /**
         * Set afresh in start() from the service's compat session, so each test dispatches to its
         * own service.
         */
        static MediaSession session;

        /**
         * Calls the platform session's dispatch method by name, with a RemoteUserInfo built from a
         * package name, pid 1 and uid 1000.
         */
        private static void dispatch(String command) {
            ReflectionHelpers.callInstanceMethod(session, command, ReflectionHelpers.ClassParameter.from(
                    MediaSessionManager.RemoteUserInfo.class, new MediaSessionManager.RemoteUserInfo("com.app.main", 1, 1000)));
        }

        @Implementation
        protected void play() {
            dispatch("dispatchPlay");
        }

        @Implementation
        protected void pause() {
            dispatch("dispatchPause");
        }
    }

    private MusicService service;

    @Before
    public void start() {
        StandIn.start();
        // Without an external directory, download paths such as the one checked in the download
        // test cannot be resolved.
        ShadowEnvironment.addExternalDir("sdcard");
        FirstActivity.config = StandIn.config();
        FirstActivity.downloadTpi = "下载提示";
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(65000, 0));
        service = StandIn.musicService();
        // The session is read by field name, so renaming that field in the service breaks every
        // test here.
        MediaSessionCompat session = ReflectionHelpers.getField(service, "session");
        SessionRouting.session = (MediaSession) session.getMediaSession();
    }

    private static MusicActivity searchBlueWhale() {
        // Cleared first, so the wait below sees the controller set up for this activity rather
        // than one left from an earlier test.
        NotificationState.getInstance().mediaController = null;
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        StandIn.waitFor(() -> NotificationState.getInstance().mediaController != null);
        activity.getBinding().searchText.setText("蓝鲸");
        activity.getBinding().searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = ((FragmentMusicListBinding) activity.musicListFragment.binding).rv;
        // Both an adapter and two rows are required. Row 1 is the playable song, and row 0 is used
        // for the case with no address.
        StandIn.waitFor(() -> rv.getAdapter() != null && rv.getChildCount() == 2);
        return activity;
    }

    private static View row(MusicActivity activity, int position) {
        return ((FragmentMusicListBinding) activity.musicListFragment.binding).rv.getChildAt(position);
    }

    /**
     * Null until the session has published a state, which waitForState checks before reading it.
     */
    private static PlaybackStateCompat state() {
        return ((MediaControllerCompat) NotificationState.getInstance().mediaController).getPlaybackState();
    }

    private static void waitForState(int state) {
        StandIn.waitFor(() -> state() != null && state().getState() == state);
    }

    @Test
    public void aTappedSongPlaysWithMovingProgressAndLyricsAndPauses() {
        MusicActivity activity = searchBlueWhale();
        row(activity, 1).performClick();
        waitForState(PlaybackStateCompat.STATE_PLAYING);
        MediaPlayer player = ReflectionHelpers.getField(service, "player");
        // Playback of row 1 uses id 2002 at 128kaac, while the download test expects the same id
        // at 320kmp3.
        assertEquals(DataSource.toDataSource("http://localhost/files/silence.mp3?id=2002&br=128kaac"), shadowOf(player).getDataSource());

        TextView lyric = activity.findViewById(R.id.lrcview);
        StandIn.waitFor(() -> "晚风".equals(lyric.getText().toString()));
        // After one second of main-looper time, the progress text starts at 00:01 and the lyric
        // has moved to its next line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.getBinding().progress.getText().toString().startsWith("00:01"));
        assertEquals("路灯亮起来", lyric.getText().toString());

        ((MediaControllerCompat) NotificationState.getInstance().mediaController).getTransportControls().pause();
        waitForState(PlaybackStateCompat.STATE_PAUSED);
    }

    @Test
    public void aSongWithoutAnAddressFailsToPlay() {
        // Pointing the play endpoint at a path that yields no address makes the tap end in an
        // error state and a toast.
        FirstActivity.config.put("音乐播放接口", "http://localhost/kuwo/none");
        MusicActivity activity = searchBlueWhale();
        row(activity, 0).performClick();
        waitForState(PlaybackStateCompat.STATE_ERROR);
        assertEquals("播放失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadPicksAQualityAndSavesTheSongUnderItsName() {
        StandIn.allFilesAccess(true);
        // Clearing every task keeps index 0 of the task list the download this test starts.
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
        MusicActivity activity = searchBlueWhale();
        row(activity, 1).findViewById(R.id.more).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = qualities.getListView();
        // Both qualities list their size in the label. Pressing the positive button without
        // touching the list leads to the 320kmp3 address checked below.
        assertEquals("高品(2.6Mb)", list.getAdapter().getItem(0));
        assertEquals("标准(1.1Mb)", list.getAdapter().getItem(1));
        qualities.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The second dialog is told apart from the quality list by identity and by the text of its
        // positive button.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != qualities && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE) != null
                && "本地下载".contentEquals(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        DownloadEntity task = Aria.download(activity).getTaskList().get(0);
        assertTrue(task.getFilePath().endsWith("/工具箱/音频/晚风 - 蓝鲸.mp3"));
        assertEquals("http://localhost/files/silence.mp3?id=2002&br=320kmp3", task.getUrl());
        StandIn.waitFor(() -> task.getState() == AbsEntity.STATE_COMPLETE);
    }

    @Test
    public void withoutStorageAccessTheSheetAsksFirst() {
        // With access off, tapping more shows the permission sheet instead of the quality list.
        StandIn.allFilesAccess(false);
        MusicActivity activity = searchBlueWhale();
        row(activity, 1).findViewById(R.id.more).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals("储存权限", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        // button1 only dismisses the sheet. button2 on the next sheet is the one that opens
        // settings.
        sheet.findViewById(R.id.button1).performClick();
        assertFalse(sheet.isShowing());

        row(activity, 1).findViewById(R.id.more).performClick();
        BottomSheetDialog again = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        again.findViewById(R.id.button2).performClick();
        shadowOf(activity.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // Access is granted before the result is delivered, as the user would do in settings. The
        // quality list is then expected to open by itself.
        StandIn.allFilesAccess(true);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(again.isShowing());
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        assertEquals("高品(2.6Mb)", ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(0));
    }
}
