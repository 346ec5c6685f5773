package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.zhukjr22a.databinding.FragmentWebBinding;
import com.app.zhukjr22a.fragment.WebFragment;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    private static final String HOME = "http://localhost/files/home.html";

    @Before
    public void config() {
        StandIn.start();
        // Gives the download in the last test an external directory to write under.
        ShadowEnvironment.addExternalDir("sdcard");
        FirstActivity.config = StandIn.config();
        FirstActivity.web = StandIn.list("web");
        FirstActivity.downloadTpi = "下载提示";
    }

    /**
     * FirstActivity.web is static and outlives this class. Emptying it keeps other tests'
     * MainActivity from getting a web tab.
     */
    @After
    public void noWebTabs() {
        FirstActivity.web = new ArrayList<>();
    }

    private static WebFragment webTab(MainActivity main) {
        return (WebFragment) main.getSupportFragmentManager().findFragmentByTag("f" + StandIn.showTab(main, "网页"));
    }

    @Test
    public void theWebTabLoadsItsPageAndItsBarAndBackKeyFollowTheHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The web tab is added as the last tab.
        assertEquals("网页", main.binding.tabLayout.getTabAt(main.binding.tabLayout.getTabCount() - 1).getText().toString());
        WebFragment fragment = webTab(main);
        FragmentWebBinding binding = fragment.binding;
        ShadowWebView page = shadowOf(fragment.mAgentWeb.getWebCreator().getWebView());
        assertEquals(HOME, page.getLastLoadedUrl());

        // Only card2 acts when there is no history: it reloads. card1 and card3 leave the back and
        // forward counts at 0.
        binding.card2.performClick();
        assertEquals(1, page.getReloadInvocations());
        binding.card1.performClick();
        binding.card3.performClick();
        assertEquals(0, page.getGoBackInvocations());
        assertEquals(0, page.getGoForwardInvocations());

        // the user followed a link
        page.pushEntryToHistory(HOME);
        // Three entries give card1 a page to go back to and then card3 one to go forward to. That
        // leaves back and forward at 1 each.
        page.pushEntryToHistory("http://localhost/files/notice.html");
        page.pushEntryToHistory("http://localhost/files/task.txt");
        binding.card1.performClick();
        assertEquals(1, page.getGoBackInvocations());
        binding.card3.performClick();
        assertEquals(1, page.getGoForwardInvocations());

        // The back key goes back while the page has history: presses one and two bring the count
        // to 2 and then 3. The third press has nothing behind it and finishes the activity.
        main.onBackPressed();
        assertEquals(2, page.getGoBackInvocations());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertEquals(3, page.getGoBackInvocations());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRecreatedScreenBringsTheWebTabBackWithItsPage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Opens the tab first so its fragment exists before recreate() destroys and rebuilds the
        // activity.
        webTab(controller.get());
        controller.recreate();
        WebFragment fragment = webTab(controller.get());
        // The rebuilt fragment must load HOME again.
        assertEquals(HOME, shadowOf(fragment.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
    }

    @Test
    public void itsDownloadDialogShowsTheAddressAndDownloadsLocally() {
        // Clears earlier tasks so that getTaskList().get(0) below is the one this test starts.
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebFragment fragment = webTab(main);
        String file = "http://localhost/files/task.txt";
        // Calls the WebView's download listener directly, with a content length of 10. The file
        // name comes from the Content-Disposition header.
        shadowOf(fragment.mAgentWeb.getWebCreator().getWebView()).getDownloadListener()
                .onDownloadStart(file, "", "attachment; filename=task.txt", "text/plain", 10);
        // Lets the posted dialog show before it is read.
        shadowOf(main.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(file, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // Confirming closes the dialog and queues the task under the app's software folder.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        DownloadEntity task = Aria.download(main).getTaskList().get(0);
        assertTrue(task.getFilePath().endsWith("/工具箱/软件/task.txt"));
        StandIn.waitFor(() -> task.getState() == AbsEntity.STATE_COMPLETE);
        // Once the download completes, DownActivity is the next activity started.
        assertEquals(DownActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
