package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.movie.activity.PlayerActivity;
import com.app.music.notification.NotificationState;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import clipboard.ClipboardText;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    private static final String VIDEO = "http://localhost/files/shortvideo/clip1.mp4";

    /**
     * Depth-first search of the view tree. Returns true on the first view of the given type.
     */
    private static boolean holds(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), type)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static PlayerActivity play(Intent intent) {
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    @Test
    public void theSniffedVideosPlayChoicePlaysItUnderThePageTitle() {
        StandIn.start();
        VideoParseBrowserActivity browser = Robolectric.buildActivity(VideoParseBrowserActivity.class).setup().get();
        browser.binding.toolbar.setTitle("测试页面");
        // The browser is set as the state's activity, so the player is started from it and takes
        // its toolbar title.
        NotificationState state = new NotificationState(0, "");
        state.activity = browser;
        AlertDialog dialog = new MaterialAlertDialogBuilder(browser).setMessage(VIDEO).show();
        new ParseDialogClickListener(state, dialog, new ClipboardText(VIDEO), 0).onClick(null);
        // The click closes the choice dialog. The browser's next started activity is the player.
        assertFalse(dialog.isShowing());

        VideoView video = play(shadowOf(browser).getNextStartedActivity()).binding.videoview;
        // Any state other than idle means playback was started.
        assertNotEquals(VideoView.STATE_IDLE, video.getCurrentPlayState());
        assertEquals("测试页面", ((TextView) video.findViewById(R.id.title)).getText().toString());
        assertTrue(holds(video, VodControlView.class));
        assertFalse(holds(video, LiveControlView.class));
    }

    @Test
    public void aLiveStreamGetsTheLiveControls() {
        // The islive extra swaps the on-demand controls for live ones.
        VideoView video = play(new Intent().putExtra("url", VIDEO).putExtra("title", "直播").putExtra("islive", true)).binding.videoview;
        assertTrue(holds(video, LiveControlView.class));
        assertFalse(holds(video, VodControlView.class));
    }

    @Test
    public void withoutAnAddressTheScreenSaysSoAndCloses() {
        // An intent with no url extra makes the screen show a toast and finish during setup.
        PlayerActivity player = play(new Intent());
        assertEquals("视频地址为空", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }
}
