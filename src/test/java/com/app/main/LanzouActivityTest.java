package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.utils.AppHelper;
import com.app.zhukjr22a.databinding.ActivityLanzouFolderBinding;
import com.app.zhukjr22a.databinding.ActivitySearchAppBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LanzouActivityTest {

    /**
     * Its first page has four rows, and two further pages bring the count to 7 and then 8.
     */
    private static final String APPS = "http://lanzou.standin.com/b0apps";

    @Before
    public void config() {
        StandIn.start();
        FirstActivity.config = StandIn.config();
        FirstActivity.lanzou = StandIn.list("lanzou");
    }

    private static String name(RecyclerView rv, int row) {
        return ((TextView) rv.getChildAt(row).findViewById(R.id.name)).getText().toString();
    }

    private static LanzouFolderActivity folder(String url) {
        Intent intent = new Intent().putExtra("url", url).putExtra("position", 0);
        LanzouFolderActivity activity = Robolectric.buildActivity(LanzouFolderActivity.class, intent).setup().get();
        // A set adapter means the first page has been handled; the rows may still need waiting
        // for.
        StandIn.waitFor(() -> activity.binding.rv.getAdapter() != null);
        return activity;
    }

    private static void loadMore(ActivityLanzouFolderBinding binding, int rows) {
        // autoLoadMore returns false if it did not start a load, so a refused load fails here
        // instead of timing out.
        assertTrue(binding.srl.autoLoadMore());
        StandIn.waitFor(() -> {
            // The main looper runs 300 ms per poll. The wait ends only at the exact row count with
            // the layout back to RefreshState.None, so the next load can start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return binding.rv.getAdapter().getItemCount() == rows && binding.srl.getState() == RefreshState.None;
        });
    }

    @Test
    public void theTileListsTheSourcesAndASourceOpensItsFolder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.showTab(main, "工具");
        main.findViewById(R.id.lanzou).performClick();
        LanzouActivity sources = Robolectric.buildActivity(LanzouActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Row 1 is "游戏合集"; clicking it must pass that source's URL and its position, 1.
        assertEquals("游戏合集", name(sources.binding.rv, 1));

        sources.binding.rv.getChildAt(1).performClick();
        Intent intent = shadowOf(sources).getNextStartedActivity();
        assertEquals(LanzouFolderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://lanzou.standin.com/b0games", intent.getStringExtra("url"));
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    @Test
    public void aFolderShowsItsNoticeSubFoldersAndFilesAndLoadsMorePages() {
        LanzouFolderActivity activity = folder(APPS);
        ActivityLanzouFolderBinding binding = activity.binding;
        // First page: the subfolder row, then the files.
        StandIn.waitFor(() -> binding.rv.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, binding.contentCard.getVisibility());
        assertTrue(binding.content.getText().toString().startsWith("本合集收录常用小工具"));
        assertEquals("小工具", name(binding.rv, 0));
        assertEquals("计算器.apk", name(binding.rv, 1));
        // Size and date are joined by two spaces.
        assertEquals("1.2 M  2024-03-01", ((TextView) binding.rv.getChildAt(1).findViewById(R.id.info)).getText().toString());

        // 4 equals the rows the two pages add (3 + 1), so each page is inserted after the existing
        // rows.
        int[] inserted = StandIn.insertions(binding.rv);
        loadMore(binding, 7);
        loadMore(binding, 8);
        assertEquals("计时器.apk", LanzouFolderActivity.getAdapterList(activity).get(7).get("name_all"));
        assertEquals(4, inserted[0]);
    }

    @Test
    public void aSubFolderOpensItsListAndAFileItsDetails() {
        LanzouFolderActivity activity = folder(APPS);
        StandIn.waitFor(() -> activity.binding.rv.getAdapter().getItemCount() == 4);
        // A subfolder row opens another folder list; a file row opens its details.
        activity.binding.rv.getChildAt(0).performClick();
        Intent sub = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanzouFolderActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("http://lanzou.standin.com/b0tools", sub.getStringExtra("url"));

        activity.binding.rv.getChildAt(1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The title drops ".apk". Size and time are the two parts of the row's info, and position
        // is the folder's own, 0.
        assertEquals("计算器", details.getStringExtra("title"));
        assertEquals("1.2 M", details.getStringExtra("size"));
        assertEquals("2024-03-01", details.getStringExtra("time"));
        assertEquals("https://image.woozooo.com/image/ico/calc.png", details.getStringExtra("image"));
        assertEquals("http://lanzou.standin.com/i1001", details.getStringExtra("url"));
        assertEquals(0, details.getIntExtra("position", -1));
        // The list extra holds the folder's files, including later ones like i1003, but no
        // subfolder entries.
        assertFalse(details.getStringExtra("list").contains("文件夹"));
        assertTrue(details.getStringExtra("list").contains("i1003"));
    }

    @Test
    public void theNoticeCardOpensTheWholeNoticeInASheet() {
        LanzouFolderActivity activity = folder(APPS);
        StandIn.waitFor(() -> activity.binding.contentCard.getVisibility() == View.VISIBLE);
        activity.binding.contentCard.performClick();
        shadowOf(activity.getMainLooper()).idle();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // The card shows the notice's start; the sheet must hold the whole text, up to its last
        // sentence.
        assertTrue(((TextView) sheet.findViewById(R.id.content)).getText().toString().endsWith("请在公告页反馈。"));
        sheet.findViewById(R.id.button).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void searchListsTheMatchingRowsOfTheChosenSource() {
        SearchAppActivity activity = Robolectric.buildActivity(SearchAppActivity.class).setup().get();
        ActivitySearchAppBinding binding = activity.binding;
        // "计" matches two files in the first source. After switching to source 1, the label reads
        // "游戏合集" and "扫" matches one file.
        binding.searchText.setText("计");
        binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitFor(() -> binding.rv.getChildCount() == 2);
        assertEquals("计算器.apk", name(binding.rv, 0));
        assertEquals("计时器.apk", name(binding.rv, 1));
        binding.rv.getChildAt(1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://lanzou.standin.com/i1007", details.getStringExtra("url"));

        binding.source.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().setItemChecked(1, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("游戏合集", binding.source.getText().toString());
        binding.searchText.setText("扫");
        binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitFor(() -> binding.rv.getChildCount() == 1);
        assertEquals("扫雷.apk", name(binding.rv, 0));
    }

    @Test
    public void aSearchWhoseSourceIsUnreachableClosesTheLoadingDialog() {
        // An unreachable source must still close the loading dialog. Otherwise the search screen
        // stays blocked.
        FirstActivity.lanzou.get(0).put("网址", "http://localhost/none");
        SearchAppActivity activity = Robolectric.buildActivity(SearchAppActivity.class).setup().get();
        activity.binding.searchText.setText("计");
        activity.binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitFor(() -> !AppHelper.loadingDialog.isShowing());
    }
}
