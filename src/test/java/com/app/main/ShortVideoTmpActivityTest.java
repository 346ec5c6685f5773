package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class ShortVideoTmpActivityTest {

    @Before
    public void config() {
        StandIn.start();
        ShadowEnvironment.addExternalDir("sdcard");
        FirstActivity.config = StandIn.config();
        FirstActivity.shortvideo_api = StandIn.list("shortvideo_api");
    }

    private static ShortVideoActivity_tmp parse(String link) {
        ShortVideoActivity_tmp activity = Robolectric.buildActivity(ShortVideoActivity_tmp.class).setup().get();
        activity.binding.textInputEditText.setText(link);
        activity.binding.fab.performClick();
        return activity;
    }

    @Test
    public void aShareLinkListsItsLinksToCopyAndDownload() {
        // The old screen is reached from the 工具 tab's short_video_old entry.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.showTab(main, "工具");
        main.findViewById(R.id.short_video_old).performClick();
        assertEquals(ShortVideoActivity_tmp.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ShortVideoActivity_tmp activity = parse("https://v.douyin.com/iRNBho6u/");
        // A parsed link yields four rows; the fourth, index 3, holds the play link.
        StandIn.waitFor(() -> activity.binding.linear.getChildCount() == 4);
        View row = activity.binding.linear.getChildAt(3);
        String link = "http://localhost/shortvideo/play/iRNBho6u";
        assertEquals(link, ((TextView) row.findViewById(R.id.name)).getText().toString());

        row.findViewById(R.id.button1).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Clears earlier Aria tasks so index 0 is the first download here.
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
        row.findViewById(R.id.button2).performClick();
        DownloadEntity task = Aria.download(activity).getTaskList().get(0);
        assertTrue(task.getFilePath().matches(".*/工具箱/视频/Video-[0-9-]+\\.mp4"));
        // The first download has to finish before the second starts.
        StandIn.waitFor(() -> task.getState() == AbsEntity.STATE_COMPLETE);
        // a second download within the same second keeps the first file
        StandIn.run(5);
        row.findViewById(R.id.button2).performClick();
        assertEquals(2, Aria.download(activity).getTaskList().size());
        // The second task must get its own path, so the finished file is not overwritten.
        assertNotEquals(task.getFilePath(), Aria.download(activity).getTaskList().get(1).getFilePath());
    }

    @Test
    public void anEmptyLinkIsAnErrorAndSendsNothing() {
        ShortVideoActivity_tmp activity = parse("");
        assertEquals("输入不能为空", activity.binding.textInputLayout1.getError().toString());
        // An empty input must not open any dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anAnswerWithoutAnAddressTakesTheSecondLookup() {
        // An unknown link fails the first lookup before the callback is fed by hand.
        ShortVideoActivity_tmp activity = parse("https://v.douyin.com/unknown/");
        StandIn.waitFor(() -> "解析失败".equals(ShadowToast.getTextOfLatestToast()));

        // a second lookup's answer that escapes its slashes copies a plain link
        new ShortVideoParseCallback(activity, 0).onSuccess("http:\\/\\/localhost\\/shortvideo\\/play\\/iRNBho6u");
        // A successful answer fills the same four rows as a direct parse.
        StandIn.waitFor(() -> activity.binding.linear.getChildCount() == 4);
        activity.binding.linear.getChildAt(3).findViewById(R.id.button1).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://localhost/shortvideo/play/iRNBho6u", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
