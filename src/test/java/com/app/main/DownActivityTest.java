package com.app.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.zhukjr22a.databinding.ActivityDownBinding;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DownActivityTest {

    private DownloadReceiver receiver;

    /**
     * Tasks left by other tests are removed, so row 0 and getTaskList() refer only to what this
     * test queues.
     */
    @Before
    public void clear() {
        StandIn.start();
        receiver = Aria.download(RuntimeEnvironment.getApplication());
        receiver.removeAllTask(true);
    }

    private DownloadEntity queue(String url, String name) {
        // Permission and path-occupied checks are skipped so a task can be created in the test
        // environment and for a name an earlier run used.
        long id = receiver.load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(url)
                .setFilePath(Environment.getExternalStorageDirectory() + "/工具箱/图片/" + name).create();
        // The task is looked up by the id that create() returned, then awaited until complete or
        // failed. Both states are final, so a missing file also returns.
        DownloadEntity task = receiver.getTaskList().stream().filter(t -> t.getId() == id).findFirst().get();
        StandIn.waitFor(() -> task.getState() == AbsEntity.STATE_COMPLETE || task.getState() == AbsEntity.STATE_FAIL);
        return task;
    }

    private static String rowInfo(DownActivity activity, int row) {
        // The row text is read only after 600 ms of main-looper time, so updates posted to the row
        // have run.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(600));
        ActivityDownBinding binding = activity.binding;
        return ((TextView) binding.rv.getChildAt(row).findViewById(R.id.info)).getText().toString();
    }

    @Test
    public void aServedFileEndsCompleteOnDiskAndInTheList() throws Exception {
        DownloadEntity task = queue("http://localhost/files/splash.png", "a.png");
        assertEquals(AbsEntity.STATE_COMPLETE, task.getState());
        // The downloaded file must match the server's source byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files/splash.png")),
                Files.readAllBytes(new File(task.getFilePath()).toPath()));

        DownActivity activity = Robolectric.buildActivity(DownActivity.class).setup().get();
        assertEquals("a.png", ((TextView) activity.binding.rv.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // A finished row's info starts with "已完成" followed by a space and more text, so only the
        // first word is checked.
        assertEquals("已完成", rowInfo(activity, 0).split(" ")[0]);
    }

    @Test
    public void deletingATaskRemovesItAndItsFile() {
        DownloadEntity task = queue("http://localhost/files/splash.png", "c.png");
        DownActivity activity = Robolectric.buildActivity(DownActivity.class).setup().get();
        rowInfo(activity, 0);
        activity.binding.rv.getChildAt(0).performClick();
        shadowOf(activity.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(receiver.getTaskList().isEmpty());
        assertFalse(new File(task.getFilePath()).exists());
    }

    @Test
    public void theMenuDeletesEveryTask() {
        DownloadEntity task = queue("http://localhost/files/splash.png", "d.png");
        DownActivity activity = Robolectric.buildActivity(DownActivity.class).setup().get();
        activity.binding.iconCard.performClick();
        shadowOf(activity.getMainLooper()).idle();
        // Child 2 of the menu list is the entry that deletes every task.
        activity.binding.switchRv.getChildAt(2).performClick();
        assertTrue(receiver.getTaskList().isEmpty());
        assertFalse(new File(task.getFilePath()).exists());
    }

    @Test
    public void aMissingFileEndsFailed() {
        DownloadEntity task = queue("http://localhost/files/none.png", "b.png");
        assertEquals(AbsEntity.STATE_FAIL, task.getState());
        DownActivity activity = Robolectric.buildActivity(DownActivity.class).setup().get();
        // A failed row's info is exactly "下载失败", with nothing after it.
        assertEquals("下载失败", rowInfo(activity, 0));
    }
}
