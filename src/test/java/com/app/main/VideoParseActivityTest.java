package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.movie.activity.PlayerActivity;
import com.app.utils.AppHelper;
import com.app.zhukjr22a.databinding.ActivityVideoParseBinding;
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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoParseActivityTest {

    private static final String LINK = "https://v.douyin.com/iRNBho6u/";
    private static final String VIDEO = "http://localhost/files/shortvideo/clip1.mp4";

    @Before
    public void config() {
        StandIn.start();
        ShadowEnvironment.addExternalDir("sdcard");
        FirstActivity.config = StandIn.config();
        FirstActivity.videoparse_api = StandIn.list("videoparse_api");
    }

    /** The sniffer's hidden WebView, the last one in the screen's content view. */
    private static WebView sniffer(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Relies on the sniffer being the last child added to the content view.
        return (WebView) content.getChildAt(content.getChildCount() - 1);
    }

    private static String line(int index) {
        // A line's address is the interface's "网址" followed by the encoded LINK; index 0 is the
        // first line.
        return FirstActivity.videoparse_api.get(index).get("网址") + AppHelper.encodeUrl(LINK);
    }

    private static VideoParseActivity parse() {
        VideoParseActivity activity = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
        activity.binding.input.setText(LINK);
        activity.binding.parse.performClick();
        return activity;
    }

    /** The page requests a resource, as the WebView would report it to the sniffer's client. */
    private static void pageLoads(Activity activity, String resource) {
        WebView web = sniffer(activity);
        // Only the client's request hook is called, so no page is really loaded.
        shadowOf(web).getWebViewClient().shouldInterceptRequest(web, resource);
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void aParsedVideoBecomesARowToCopyOpenAndDownload() {
        StandIn.allFilesAccess(true);
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
        VideoParseActivity activity = parse();
        ActivityVideoParseBinding binding = activity.binding;
        assertEquals(line(0), shadowOf(sniffer(activity)).getLastLoadedUrl());
        pageLoads(activity, VIDEO);
        assertEquals("解析成功", ShadowToast.getTextOfLatestToast());
        // The loading dialog must be gone once parsing succeeds.
        assertFalse(AppHelper.loadingDialog.isShowing());
        View row = binding.list.getChildAt(0);
        assertEquals(VIDEO, ((TextView) row.findViewById(R.id.name)).getText().toString());

        row.findViewById(R.id.button1).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(VIDEO, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row.findViewById(R.id.button2).performClick();
        // button2 opens VIDEO as the data of the started intent.
        assertEquals(VIDEO, shadowOf(activity).getNextStartedActivity().getDataString());

        // Download starts without a confirmation dialog, so the task exists at once.
        binding.download.performClick();
        DownloadEntity task = Aria.download(activity).getTaskList().get(0);
        assertEquals("视频", task.getStr());
        assertTrue(task.getFilePath().matches(".*/工具箱/视频/Video-[0-9-]+\\.mp4"));
        StandIn.waitFor(() -> task.getState() == AbsEntity.STATE_COMPLETE);
    }

    @Test
    public void aPageWithoutVideoFailsAfterFiftySeconds() {
        // The first parse succeeds and leaves one row. The second sees only notice.html and fails
        // after 50 seconds of looper time, keeping the earlier row.
        VideoParseActivity activity = parse();
        pageLoads(activity, VIDEO);
        activity.binding.input.setText("https://v.douyin.com/none/");
        activity.binding.parse.performClick();
        pageLoads(activity, "http://localhost/files/notice.html");
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertEquals("解析失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.binding.list.getAdapter().getItemCount());
        // After clear, download has nothing to fetch and only toasts.
        activity.binding.clear.performClick();
        activity.binding.download.performClick();
        assertEquals("请先解析", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDrawerAndTheInterfaceMenuChooseTheLine() {
        VideoParseActivity activity = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
        // Clicks every ImageButton in the toolbar, which includes the button that opens the
        // drawer.
        for (int i = 0; i < activity.binding.toolbar.getChildCount(); i++) {
            if (activity.binding.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.binding.toolbar.getChildAt(i).performClick();
            }
        }
        View drawer = activity.getWindow().getDecorView();
        TextView first = drawer.findViewById(R.id.line1);
        TextView third = drawer.findViewById(R.id.line3);
        // The first line is selected by default.
        assertTrue(first.isSelected());
        assertEquals("线路三", third.getText().toString());
        third.performClick();
        assertTrue(third.isSelected());
        assertFalse(first.isSelected());
        // After a choice, the view three levels above the line has no parent.
        assertNull(third.getParent().getParent().getParent());
        activity.binding.input.setText(LINK);
        activity.binding.parse.performClick();
        // The third line is index 2 of videoparse_api.
        assertEquals(line(2), shadowOf(sniffer(activity)).getLastLoadedUrl());

        shadowOf(activity).clickMenuItem(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 4 of the interface menu maps to line(4).
        dialog.getListView().setItemChecked(4, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        activity.binding.parse.performClick();
        assertEquals(line(4), shadowOf(sniffer(activity)).getLastLoadedUrl());
    }

    @Test
    public void theBrowserShowsThePageTitleAndOffersTheSniffedVideo() {
        Intent intent = new Intent().putExtra("网址", FirstActivity.config.get("解析浏览器主页").toString());
        VideoParseBrowserActivity browser = Robolectric.buildActivity(VideoParseBrowserActivity.class, intent).setup().get();
        WebView page = VideoParseBrowserActivity.getAgentWeb(browser).getWebCreator().getWebView();
        // The title is reported straight to the chrome client. The toolbar shows it, and the
        // opened address becomes the subtitle.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "测试页面");
        assertEquals("测试页面", browser.binding.toolbar.getTitle().toString());
        assertEquals(intent.getStringExtra("网址"), browser.binding.toolbar.getSubtitle().toString());

        // Menu item 0 starts sniffing; the next video request opens a dialog showing its address.
        shadowOf(browser).clickMenuItem(0);
        pageLoads(browser, VIDEO);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(VIDEO, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The neutral button copies the address, and the positive button plays it in
        // PlayerActivity.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ClipboardManager clipboard = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(VIDEO, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(browser).clickMenuItem(0);
        pageLoads(browser, VIDEO);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent player = shadowOf(browser).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(VIDEO, player.getStringExtra("url"));
        assertEquals("测试页面", player.getCharSequenceExtra("title").toString());
        // The default here is true, so false shows the extra was set explicitly.
        assertFalse(player.getBooleanExtra("islive", true));
    }
}
