package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.zhukjr22a.databinding.ActivityNewsBinding;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    /**
     * LocalDate.toString gives yyyy-mm-dd, so the expected address changes each day and must match
     * the date the server uses.
     */
    private static final String TODAY = "http://localhost/news/image/" + LocalDate.now() + ".png";

    @Before
    public void config() {
        StandIn.start();
        // as on a device, there is one external storage volume
        ShadowEnvironment.addExternalDir("sdcard");
        StandIn.downloadRoot();
        // Every test starts without all-files access. Tests that save call grantStorage first.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        // A fresh map holds only the news settings, so each test can point an endpoint elsewhere
        // without affecting the others.
        FirstActivity.config = new HashMap<>();
        FirstActivity.config.put("每日早报接口1", "http://localhost/news/api1");
        FirstActivity.config.put("每日早报接口2", "http://localhost/news/api2");
        FirstActivity.config.put("每日早报2Token", "stand-in-token");
        FirstActivity.downloadTpi = "下载提示";
    }

    private static NewsActivity open() {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // Returns once either endpoint has supplied an image address. It never returns if neither
        // does.
        StandIn.waitFor(() -> NewsActivity.getImageUrl(activity) != null);
        return activity;
    }

    private static AlertDialog saveChoices(NewsActivity activity) {
        // Menu item 0 is the save action. The looper is idled so the dialog it opens exists before
        // it is fetched.
        shadowOf(activity).clickMenuItem(0);
        shadowOf(activity.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The user's all-files access switch for the app. */
    private static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the app op by its string name for this app's uid and package, which is what the
        // access check reads.
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode("android:manage_external_storage", app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private static void grantStorage() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    @Test
    public void todaysImageArrivesFromTheFirstEndpointAndShows() {
        // The second endpoint points at an empty path, so the address can only come from the
        // first.
        FirstActivity.config.put("每日早报接口2", "http://localhost/news/none");
        NewsActivity activity = open();
        assertEquals(TODAY, NewsActivity.getImageUrl(activity));
        StandIn.waitFor(() -> ((ActivityNewsBinding) activity.binding).image.getDrawable() != null);
    }

    @Test
    public void withTheFirstEndpointFailingItComesFromTheSecond() {
        FirstActivity.config.put("每日早报接口1", "http://localhost/news/none");
        assertEquals(TODAY, NewsActivity.getImageUrl(open()));
    }

    @Test
    public void localDownloadEndsInTheDownloadManager() {
        grantStorage();
        // Clears earlier tasks so that index 0 is this test's download.
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
        NewsActivity activity = open();
        saveChoices(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DownloadEntity task = Aria.download(activity).getTaskList().get(0);
        StandIn.waitFor(() -> task.getState() == AbsEntity.STATE_COMPLETE);
        // getStr holds the address the task downloads from.
        assertEquals(TODAY, task.getStr());
        assertTrue(task.getFilePath().startsWith(Environment.getExternalStorageDirectory() + "/工具箱/图片/Image-"));
        assertTrue(new File(task.getFilePath()).isFile());
    }

    @Test
    public void withoutAnImageNoSaveChoiceIsOffered() {
        grantStorage();
        FirstActivity.config.put("每日早报接口1", "http://localhost/news/none");
        FirstActivity.config.put("每日早报接口2", "http://localhost/news/none");
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("获取每日早报失败"));
        // The latest dialog is not showing, and the toast that follows reports that no image was
        // available to save.
        assertFalse(saveChoices(activity).isShowing());
        assertEquals("获取图片失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyLinkPutsTheAddressOnTheClipboard() {
        grantStorage();
        NewsActivity activity = open();
        saveChoices(activity).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(TODAY, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withoutPermissionTheDialogAsksFirstAndAGrantOpensTheChoices() {
        NewsActivity activity = open();
        AlertDialog permission = saveChoices(activity);
        assertEquals("储存权限", ((TextView) permission.findViewById(R.id.title)).getText().toString());

        // button2 on the permission dialog leads to the all-files access settings screen.
        permission.findViewById(R.id.button2).performClick();
        shadowOf(activity.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        Intent settings = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());

        // Granted before the result is delivered, so the save choices open with the prompt text
        // set in config().
        grantStorage();
        shadow.receiveResult(settings, Activity.RESULT_OK, null);
        shadowOf(activity.getMainLooper()).idle();
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(choices.isShowing());
        assertEquals("下载提示", ((TextView) choices.findViewById(android.R.id.message)).getText().toString());
    }
}
