package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhukjr22a.databinding.FragmentSniffAudioBinding;
import com.app.zhukjr22a.fragment.SniffAudioFragment;
import com.app.zhukjr22a.fragment.SniffAudioListener;
import com.app.zhukjr22a.fragment.SniffWebFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SniffAudioFragmentTest {

    private static final String AUDIO = "http://localhost/files/silence.mp3";

    @Before
    public void config() {
        StandIn.start();
        FirstActivity.config = StandIn.config();
        // Every data source reports 65000 ms, so the slider maximum and the label follow from it:
        // 65000 ms = 65 s = 01:05.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(65000, 0));
    }

    @Test
    public void anAudioTheSniffingPageLoadsPlaysInTheSheetUntilItEnds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity opens a dialog at start. It is dismissed so that later getLatestDialog
        // calls find the sheet.
        ShadowDialog.getLatestDialog().dismiss();
        // The pager's fragments are tagged "f" plus their position, which showTab returns.
        SniffWebFragment web = (SniffWebFragment) main.getSupportFragmentManager().findFragmentByTag("f" + StandIn.showTab(main, "嗅探"));
        WebView page = web.agentWeb.getWebCreator().getWebView();
        assertEquals("http://localhost/files/sniff.html", shadowOf(page).getLastLoadedUrl());
        // the page's requests, as the WebView reports them to its client
        WebViewClient client = shadowOf(page).getWebViewClient();
        // notice.html is not audio, so only AUDIO should reach the list.
        client.shouldInterceptRequest(page, "http://localhost/files/notice.html");
        client.shouldInterceptRequest(page, AUDIO);

        SniffAudioFragment audio = (SniffAudioFragment) main.getSupportFragmentManager().findFragmentByTag("f" + StandIn.showTab(main, "音频"));
        RecyclerView rv = ((FragmentSniffAudioBinding) audio.binding).rv;
        StandIn.waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1);
        // After another half second the list must still hold one entry, so the audio was not added
        // twice.
        StandIn.run(500);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("silence.mp3", ((TextView) rv.getChildAt(0).findViewById(R.id.name)).getText().toString());

        rv.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from((FrameLayout) sheet.findViewById(R.id.design_bottom_sheet)).getState());
        assertEquals("silence.mp3", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        MediaPlayer player = SniffAudioFragment.getPlayer(audio);
        assertEquals(DataSource.toDataSource(AUDIO), shadowOf(player).getDataSource());

        Slider slider = sheet.findViewById(R.id.slider);
        StandIn.waitFor(player::isPlaying);
        assertEquals(65000f, slider.getValueTo(), 0f);
        assertEquals("01:05", new SniffAudioListener(audio).getFormattedValue(65000));
        // Two seconds of looper time must move the slider forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(slider.getValue() > 0);

        // Seventy seconds pass the 65-second end; by then the sheet is closed and the player is
        // back to IDLE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertFalse(sheet.isShowing());
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
    }
}
