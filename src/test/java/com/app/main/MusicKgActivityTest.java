package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.inputmethod.EditorInfo;

import com.app.utils.AppHelper;
import com.app.zhukjr22a.databinding.ActivityMusicKgBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MusicKgActivityTest {

    @Before
    public void config() {
        StandIn.start();
        FirstActivity.config = StandIn.config();
        // Every data source reports a 65000 ms duration. The progress bar's maximum is checked
        // against this value below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(65000, 0));
    }

    /**
     * Opens the screen directly and submits the keyword through the IME search action, as the
     * keyboard's search key would.
     */
    private static MusicKgActivity_tmp search(String keyword) {
        MusicKgActivity_tmp activity = Robolectric.buildActivity(MusicKgActivity_tmp.class).setup().get();
        activity.binding.textInputEditText1.setText(keyword);
        activity.binding.textInputEditText1.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return activity;
    }

    @Test
    public void aSongOfTheChosenQualityPlaysInTheBottomBar() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.showTab(main, "工具");
        main.findViewById(R.id.kugou).performClick();
        MusicKgActivity_tmp activity = Robolectric.buildActivity(MusicKgActivity_tmp.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityMusicKgBinding binding = activity.binding;
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The bottom bar starts pushed down. After play is tapped, it is expected back at zero
        // translation.
        assertTrue(binding.bottom.getTranslationY() > 0);

        // Picking position 1 of the quality list makes the address carry quality=320. With no pick
        // it carries 128, as in the ampersand test.
        binding.quality.getOnItemClickListener().onItemClick(null, null, 1, 1);
        binding.textInputEditText1.setText("月");
        binding.textInputEditText1.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Three rows are awaited. The second row is the one whose song name appears encoded in the
        // address below.
        StandIn.waitFor(() -> binding.rv.getChildCount() == 3);
        binding.rv.getChildAt(1).performClick();
        MediaPlayer player = MusicKgActivity_tmp.getPlayer(activity);
        StandIn.waitFor(() -> player.isPlaying());
        // The song name is URL-encoded, so an ampersand in it stays inside the song parameter
        // instead of starting a new one.
        assertEquals(DataSource.toDataSource("https://www.hhlqilongzhu.cn/files/silence.mp3?song="
                + AppHelper.encodeUrl("月亮河") + "&quality=320"), shadowOf(player).getDataSource());
        assertFalse(AppHelper.loadingDialog.isShowing());
        assertEquals(65000, binding.progressBar.getMax());
        binding.playCard.performClick();
        assertFalse(player.isPlaying());
        binding.playCard.performClick();
        assertTrue(player.isPlaying());
        // Half a second lets the bar's slide finish before its translation is read.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0f, binding.bottom.getTranslationY(), 0f);
    }

    @Test
    public void aKeywordWithAnAmpersandPlaysItsOwnSong() {
        MusicKgActivity_tmp activity = search("风&雨");
        StandIn.waitFor(() -> activity.binding.rv.getChildCount() == 1);
        activity.binding.rv.getChildAt(0).performClick();
        MediaPlayer player = MusicKgActivity_tmp.getPlayer(activity);
        StandIn.waitFor(() -> player.isPlaying());
        assertEquals(DataSource.toDataSource("https://www.hhlqilongzhu.cn/files/silence.mp3?song="
                + AppHelper.encodeUrl("风&雨") + "&quality=128"), shadowOf(player).getDataSource());
    }

    @Test
    public void anEmptyKeywordIsAnErrorAndAsksNothing() {
        MusicKgActivity_tmp activity = search("");
        assertEquals("输入不能为空", activity.binding.textInputEditText1.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSongTheServerDoesNotHaveEndsInAToast() {
        MusicKgActivity_tmp activity = search("月");
        StandIn.waitFor(() -> activity.binding.rv.getChildCount() == 3);
        // Position 9 lies past the three listed rows, so the lookup fails and only the toast and a
        // closed loading dialog remain.
        new MusicKgItemClickListener(new MusicKgHolder(activity)).onItemClick(null, 9, null);
        StandIn.waitFor(() -> "获取歌曲失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppHelper.loadingDialog.isShowing());
    }
}
