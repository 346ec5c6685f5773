package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AtlasActivityTest {

    private static final String LINK = "http://localhost/share/spring";

    @Before
    public void config() {
        StandIn.start();
        FirstActivity.config = StandIn.config();
        // AtlasActivity takes its interfaces from atlas_api, and the position extra selects one.
        FirstActivity.atlas_api = StandIn.list("atlas_api");
    }

    private static AtlasActivity open(int position, String link) {
        Intent intent = new Intent().putExtra("position", position).putExtra("url", link);
        return Robolectric.buildActivity(AtlasActivity.class, intent).setup().get();
    }

    @Test
    public void theToolTileAsksForALinkAndAnInterface() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.showTab(main, "工具");
        main.findViewById(R.id.atlas).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText(LINK);
        // Checking the second interface makes the intent carry position 1.
        dialog.getListView().setItemChecked(1, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(main.getMainLooper()).idle();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AtlasActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals(LINK, intent.getStringExtra("url"));
    }

    @Test
    public void theGetInterfaceListsTheAlbumAndDownloadAllQueuesEachImage() {
        // Clearing earlier downloads makes the count below reflect only this album.
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
        AtlasActivity activity = open(0, LINK);
        // getListmap fills asynchronously, so the test waits for the album's three images.
        StandIn.waitFor(() -> AtlasActivity.getListmap(activity).size() == 3);
        assertEquals("http://localhost/files/atlas/spring/1.png", AtlasActivity.getListmap(activity).get(0).get("url"));

        // cardTwo queues one download per image and opens DownActivity.
        activity.binding.cardTwo.performClick();
        List<DownloadEntity> tasks = Aria.download(activity).getTaskList();
        assertEquals(3, tasks.size());
        assertEquals(DownActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePostInterfaceListsItToo() {
        // The POST interface must list the same three images.
        AtlasActivity activity = open(1, LINK);
        StandIn.waitFor(() -> AtlasActivity.getListmap(activity).size() == 3);
    }

    @Test
    public void anUnknownAlbumAsksToTryAgain() {
        // An album the server lacks must end in a 请重试 toast.
        open(0, "http://localhost/share/none");
        StandIn.waitFor(() -> "请重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
