package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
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

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BuyerWelfareActivityTest {

    /**
     * Statics on FirstActivity are shared by every test in the run, so they are set again before
     * each activity is built.
     */
    @Before
    public void config() {
        StandIn.start();
        ShadowEnvironment.addExternalDir("sdcard");
        StandIn.downloadRoot();
        FirstActivity.config = StandIn.config();
        FirstActivity.downloadTpi = "下载提示";
    }

    /**
     * Returns only once the image view holds a BitmapDrawable with a bitmap, so menu actions act
     * on a loaded image.
     */
    private static BuyerWelfareActivity open() {
        BuyerWelfareActivity activity = Robolectric.buildActivity(BuyerWelfareActivity.class).setup().get();
        StandIn.waitFor(() -> activity.binding.image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) activity.binding.image.getDrawable()).getBitmap() != null);
        return activity;
    }

    private static AlertDialog save(BuyerWelfareActivity activity) {
        // Menu item 1 opens the save dialog; item 0, used below, opens the source list.
        shadowOf(activity).clickMenuItem(1);
        shadowOf(activity.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The image's address, as 复制链接 puts it on the clipboard. */
    private static String copied(BuyerWelfareActivity activity) {
        // Each call opens a fresh save dialog, so polling this inside waitFor re-reads the current
        // address every time.
        save(activity).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void theTileShowsAnImageThatASourceSwitchReplacesAndThatSaves() {
        StandIn.allFilesAccess(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.showTab(main, "工具");
        main.findViewById(R.id.buyer_welfare).performClick();
        assertEquals(BuyerWelfareActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        BuyerWelfareActivity activity = open();
        // The address prefix tells which source the image came from: welfare/1- for the first,
        // welfare/2- for the second.
        assertTrue(copied(activity).startsWith("http://localhost/files/welfare/1-"));

        shadowOf(activity).clickMenuItem(0);
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        sources.getListView().setItemChecked(1, true);
        sources.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> copied(activity).startsWith("http://localhost/files/welfare/2-"));

        // With every earlier task removed, tasks.get(0) can only be the one this save queues.
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
        save(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        List<DownloadEntity> tasks = Aria.download(activity).getTaskList();
        assertTrue(tasks.get(0).getStr().startsWith("http://localhost/files/welfare/2-"));
    }

    @Test
    public void withoutStorageAccessSaveExplainsFirst() {
        StandIn.allFilesAccess(false);
        AlertDialog permission = save(open());
        assertEquals("储存权限", ((TextView) permission.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aSourceWithoutImagesFails() {
        ((List<Map<String, Object>>) FirstActivity.config.get("买家福利接口")).get(0).put("网址", "http://localhost/welfare/9");
        Robolectric.buildActivity(BuyerWelfareActivity.class).setup();
        StandIn.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
