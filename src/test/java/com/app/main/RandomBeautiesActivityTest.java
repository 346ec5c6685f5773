package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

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

@RunWith(RobolectricTestRunner.class)
public class RandomBeautiesActivityTest {

    @Before
    public void config() {
        // Every test needs the server running and an external "sdcard" directory before the
        // download root is set.
        StandIn.start();
        ShadowEnvironment.addExternalDir("sdcard");
        // Comes after addExternalDir, because the download root is meant to sit under that
        // directory.
        StandIn.downloadRoot();
        FirstActivity.config = StandIn.config();
        FirstActivity.downloadTpi = "下载提示";
    }

    /**
     * Waits until the first image is drawn, so every caller starts with an address to share.
     */
    private static RandomBeautiesActivity open() {
        RandomBeautiesActivity activity = Robolectric.buildActivity(RandomBeautiesActivity.class).setup().get();
        StandIn.waitFor(() -> activity.binding.image.getDrawable() != null);
        return activity;
    }

    /** The address that 分享 hands on. */
    private static String shared(RandomBeautiesActivity activity) {
        activity.binding.share.performClick();
        // Share goes through a chooser; the address is the EXTRA_TEXT of the intent wrapped inside
        // it.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void anImageOfTheFirstSourceShowsAndASwitchLoadsFromTheSecond() {
        RandomBeautiesActivity activity = open();
        assertTrue(shared(activity).startsWith("http://localhost/files/random/1/"));

        shadowOf(activity).clickMenuItem(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().setItemChecked(1, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The new image loads asynchronously. Each poll discards any queued chooser so the one
        // read next belongs to this share, and polling stops once the address comes from source 2.
        StandIn.waitFor(() -> {
            shadowOf(activity).getNextStartedActivity();
            activity.binding.share.performClick();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                    .startsWith("http://localhost/files/random/2/");
        });
    }

    @Test
    public void withStorageAccessLocalDownloadFetchesTheImage() {
        StandIn.allFilesAccess(true);
        // Clears earlier Aria tasks so index 0 is this test's download.
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
        RandomBeautiesActivity activity = open();
        String image = shared(activity);
        activity.binding.save.performClick();
        shadowOf(activity.getMainLooper()).idle();
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        choices.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DownloadEntity task = Aria.download(activity).getTaskList().get(0);
        StandIn.waitFor(() -> task.getState() == AbsEntity.STATE_COMPLETE);
        assertEquals(image, task.getStr());
    }
}
