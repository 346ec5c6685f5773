package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    /**
     * HOME is the page the tool tile opens, and FILE is the address every simulated download
     * points at.
     */
    private static final String HOME = "http://localhost/files/home.html";
    private static final String FILE = "http://localhost/files/task.txt";

    @Before
    public void config() {
        StandIn.start();
        ShadowEnvironment.addExternalDir("sdcard");
        FirstActivity.config = StandIn.config();
        FirstActivity.downloadTpi = "下载提示";
    }

    private static BrowserActivity open() {
        Intent intent = new Intent().putExtra("标题", "浏览器").putExtra("网址", HOME);
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    private static WebView web(BrowserActivity activity) {
        return activity.mAgentWeb.getWebCreator().getWebView();
    }

    private static AlertDialog download(BrowserActivity activity) {
        // Simulates the page starting a download of FILE, with the file name given in the content
        // disposition.
        shadowOf(web(activity)).getDownloadListener().onDownloadStart(FILE, "", "attachment; filename=task.txt", "text/plain", 10);
        shadowOf(activity.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theToolTileOpensTheBrowserOnTheHomePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.showTab(main, "工具");
        main.findViewById(R.id.browser).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("浏览器", intent.getStringExtra("标题"));
        assertEquals(HOME, intent.getStringExtra("网址"));

        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertEquals("浏览器", activity.binding.title.getText().toString());
        assertEquals(HOME, shadowOf(web(activity)).getLastLoadedUrl());
    }

    @Test
    public void aDownloadOffersLocalBrowserAndCopy() {
        // Clearing earlier tasks makes get(0) below this test's download.
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
        BrowserActivity activity = open();
        AlertDialog dialog = download(activity);
        assertEquals("下载提示", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive choice closes the dialog, opens DownActivity and saves under 工具箱/软件 with
        // the name from the header.
        assertFalse(dialog.isShowing());
        assertEquals(DownActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        DownloadEntity task = Aria.download(activity).getTaskList().get(0);
        assertEquals(Environment.getExternalStorageDirectory() + "/工具箱/软件/task.txt", task.getFilePath());
        StandIn.waitFor(() -> task.getState() == AbsEntity.STATE_COMPLETE);

        // Negative hands FILE to an external viewer with ACTION_VIEW.
        download(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(FILE, view.getDataString());

        // Neutral closes the dialog and copies FILE to the clipboard.
        dialog = download(activity);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertFalse(dialog.isShowing());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(FILE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aFileNameWithAPercentSignIsKept() {
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
        BrowserActivity activity = open();
        // A quoted file name containing % is kept literally, so 100%.txt is saved as 100%.txt and
        // not percent-decoded.
        shadowOf(web(activity)).getDownloadListener().onDownloadStart(FILE, "", "attachment; filename=\"100%.txt\"", "text/plain", 10);
        shadowOf(activity.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Environment.getExternalStorageDirectory() + "/工具箱/软件/100%.txt", Aria.download(activity).getTaskList().get(0).getFilePath());
    }

    @Test
    public void theMenuReloadsCopiesAndOpensThePage() {
        BrowserActivity activity = open();
        ShadowWebView page = shadowOf(web(activity));
        // The menu is reopened for each entry because choosing one hides it. Together the three
        // entries must reload once, copy the address and open it externally.
        View[] entries = new View[3];
        for (int i = 0; i < 3; i++) {
            activity.binding.iconCard.performClick();
            shadowOf(activity.getMainLooper()).idle();
            assertEquals(View.VISIBLE, activity.binding.switchLayout.getVisibility());
            entries[i] = activity.binding.switchRv.getChildAt(i);
            entries[i].performClick();
            assertEquals(View.INVISIBLE, activity.binding.switchLayout.getVisibility());
        }
        assertEquals(1, page.getReloadInvocations());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(HOME, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(HOME, view.getDataString());
    }

    @Test
    public void aPageVideoGoesFullscreenAndBack() {
        BrowserActivity activity = open();
        WebChromeClient chrome = shadowOf(web(activity)).getWebChromeClient();
        FrameLayout player = new FrameLayout(activity);
        VideoView video = new VideoView(activity);
        player.addView(video);
        boolean[] hidden = {false};
        // Entering fullscreen moves the player onto the decor view, and the callback must run when
        // fullscreen ends.
        chrome.onShowCustomView(player, () -> hidden[0] = true);
        assertSame(activity.getWindow().getDecorView(), player.getParent());

        // Two history entries make a back step possible when the video completes.
        shadowOf(web(activity)).pushEntryToHistory(HOME);
        shadowOf(web(activity)).pushEntryToHistory(FILE);
        // Finishing the video goes back exactly one page in the web view.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(1, shadowOf(web(activity)).getGoBackInvocations());

        // Leaving fullscreen detaches the player and calls the callback passed to
        // onShowCustomView.
        chrome.onHideCustomView();
        assertNull(player.getParent());
        assertTrue(hidden[0]);
    }
}
