package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.zhukjr22a.databinding.ActivityShortVideoBinding;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.regex.Pattern;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoActivityTest {

    /**
     * A link the server knows; VIDEO is the address it resolves to, which copy must put on the
     * clipboard.
     */
    private static final String LINK = "https://v.douyin.com/iRNBho6u/";
    private static final String VIDEO = "http://localhost/files/shortvideo/clip1.mp4";

    @Before
    public void config() {
        StandIn.start();
        ShadowEnvironment.addExternalDir("sdcard");
        FirstActivity.config = StandIn.config();
        FirstActivity.shortvideo_api = StandIn.list("shortvideo_api");
        FirstActivity.downloadTpi = "下载提示";
    }

    /**
     * Types the link and presses fab. Parsing then runs asynchronously, so callers wait for its
     * result.
     */
    private static ShortVideoActivity parse(String link) {
        ShortVideoActivity activity = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        activity.binding.textInputEditText.setText(link);
        activity.binding.fab.performClick();
        return activity;
    }

    /**
     * Depth-first search for a TextView with exactly this text, used to find a message shown
     * inside the layout rather than as a toast.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aKnownLinkPlaysItsVideoAndCopiesTheFinalAddress() {
        ShortVideoActivity activity = parse(LINK);
        ActivityShortVideoBinding binding = activity.binding;
        // The result row becomes visible only after a successful parse.
        StandIn.waitFor(() -> binding.linear.getVisibility() == View.VISIBLE);
        assertEquals("解析成功", ShadowToast.getTextOfLatestToast());
        // The player has left STATE_IDLE, so a video was actually handed to it.
        assertNotEquals(VideoView.STATE_IDLE, binding.videoview.getCurrentPlayState());

        binding.button1.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(VIDEO, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anEmptyLinkIsAnErrorThatTypingClearsAndTheIconPastes() {
        ShortVideoActivity activity = parse("");
        ActivityShortVideoBinding binding = activity.binding;
        assertEquals("输入不能为空", binding.textInputLayout1.getError().toString());
        binding.textInputEditText.setText("h");
        // Any typing must turn the error off, not just change its text.
        assertFalse(binding.textInputLayout1.isErrorEnabled());

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("clipboard", LINK));
        // The end icon pastes the clipboard into the field.
        binding.textInputLayout1.findViewById(R.id.text_input_end_icon).performClick();
        assertEquals(LINK, binding.textInputEditText.getText().toString());
    }

    @Test
    public void anUnknownLinkFails() {
        ShortVideoActivity activity = parse("https://v.douyin.com/unknown/");
        StandIn.waitFor(() -> "解析失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed parse keeps the result row INVISIBLE.
        assertEquals(View.INVISIBLE, activity.binding.linear.getVisibility());
    }

    @Test
    public void withoutAnyInterfaceParsingFails() {
        // With an empty interface list the failure toast appears at once, with no waiting.
        FirstActivity.shortvideo_api = new ArrayList<>();
        parse(LINK);
        assertEquals("解析失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backInFullScreenLeavesFullScreenAndKeepsTheScreen() {
        ShortVideoActivity activity = parse(LINK);
        StandIn.waitFor(() -> activity.binding.linear.getVisibility() == View.VISIBLE);
        activity.binding.videoview.startFullScreen();
        // The first back only leaves full screen; only the second back finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.binding.videoview.isFullScreen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSecondInterfaceParsesThroughPost() {
        ShortVideoActivity activity = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Selects the second interface, index 1. Idling then lets the switch's toast appear.
        dialog.getListView().setItemChecked(1, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());

        activity.binding.textInputEditText.setText("https://v.kuaishou.com/2xJ8Qm/");
        activity.binding.fab.performClick();
        StandIn.waitFor(() -> activity.binding.linear.getVisibility() == View.VISIBLE);
    }

    @Test
    public void withStorageAccessLocalDownloadSavesTheVideo() {
        StandIn.allFilesAccess(true);
        // Clears earlier Aria tasks so index 0 is this test's download.
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
        ShortVideoActivity activity = parse(LINK);
        StandIn.waitFor(() -> activity.binding.linear.getVisibility() == View.VISIBLE);
        activity.binding.button2.performClick();
        shadowOf(activity.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation dialog shows FirstActivity.downloadTpi as its message.
        assertEquals("下载提示", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        DownloadEntity task = Aria.download(activity).getTaskList().get(0);
        assertEquals("视频", task.getStr());
        // The file goes under 工具箱/视频 and is named Video- followed by digits and dashes, ending in
        // .mp4.
        assertTrue(Pattern.matches(".*/工具箱/视频/Video-[0-9-]+\\.mp4", task.getFilePath()));
        StandIn.waitFor(() -> task.getState() == AbsEntity.STATE_COMPLETE);
        // After completion the notice appears inside the layout, so it is searched for in the view
        // tree.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(shows(activity.binding.getRoot(), "已添加到下载列表"));
    }

    @Test
    public void withoutStorageAccessDownloadAsksForIt() {
        // Without all-files access, download opens the 储存权限 dialog instead of starting a task.
        StandIn.allFilesAccess(false);
        ShortVideoActivity activity = parse(LINK);
        StandIn.waitFor(() -> activity.binding.linear.getVisibility() == View.VISIBLE);
        activity.binding.button2.performClick();
        AlertDialog permission = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("储存权限", ((TextView) permission.findViewById(R.id.title)).getText().toString());
    }
}
