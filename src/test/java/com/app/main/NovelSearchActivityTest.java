package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.zhukjr22a.databinding.ActivityNovelBinding;
import com.app.zhukjr22a.databinding.FragmentNovelDetailBinding;
import com.app.zhukjr22a.fragment.NovelDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import appstate.AppStateHolder;

@RunWith(RobolectricTestRunner.class)
public class NovelSearchActivityTest {

    @Before
    public void server() {
        StandIn.start();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The detail screen hosts its fragment in fragment_container, and the test reads that
     * fragment's binding directly.
     */
    private static FragmentNovelDetailBinding detail(Intent intent) {
        NovelDetailActivity activity = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
        return ((NovelDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).binding;
    }

    @Test
    public void aSearchListsBooksABookItsChaptersAndAChapterItsText() {
        NovelSearchActivity search = Robolectric.buildActivity(NovelSearchActivity.class).setup().get();
        ActivityNovelBinding binding = search.getBinding();
        // Searches without typing, so whatever text the field already holds is used. The intent
        // below carries that text as the name.
        binding.btnSearch.performClick();
        StandIn.waitFor(() -> binding.rv.getChildCount() == 2);
        assertEquals("总裁的秘密花园", text(binding.rv.getChildAt(0), R.id.name));
        assertEquals("林晚", text(binding.rv.getChildAt(0), R.id.info));
        assertEquals("霸道总裁回国记", text(binding.rv.getChildAt(1), R.id.name));

        binding.rv.getChildAt(0).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(NovelDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.hhlqilongzhu.cn/api/novel_2.php", intent.getStringExtra(NovelDetailActivity.ApiUrlTAG));
        // The name extra is the search keyword, not the title shown in the tapped row.
        assertEquals("总裁", intent.getStringExtra(NovelDetailActivity.NameTAG));

        FragmentNovelDetailBinding page = detail(intent);
        StandIn.waitFor(() -> page.rv.getChildCount() == 2);
        assertEquals("第一章 雨夜", text(page.rv.getChildAt(0), R.id.name));
        // Opening a chapter hides the chapter list and shows the text. Tapping the title switches
        // back.
        page.rv.getChildAt(1).performClick();
        StandIn.waitFor(() -> page.content.getVisibility() == View.VISIBLE);
        assertEquals("第二章 合同", page.title.getText().toString());
        assertTrue(page.content.getText().toString().startsWith("第二天一早"));
        assertEquals(View.GONE, page.rv.getVisibility());

        page.title.performClick();
        assertEquals(View.VISIBLE, page.rv.getVisibility());
        assertEquals(View.GONE, page.content.getVisibility());
    }

    @Test
    public void aRecreatedDetailScreenHoldsOnePage() {
        HashMap<String, Object> book = new HashMap<>();
        // A value of 1.0 under n lies within the search results. The later test uses 9.0, which
        // lies beyond them.
        book.put("n", 1.0);
        AppStateHolder.getInstance().selectedNovel = book;
        Intent intent = new Intent()
                .putExtra(NovelDetailActivity.ApiUrlTAG, "https://www.hhlqilongzhu.cn/api/novel_2.php")
                .putExtra(NovelDetailActivity.NameTAG, "总裁");
        ActivityController<NovelDetailActivity> controller = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup();
        // After recreation the restored fragment must be the only one, with no second copy added
        // on top.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NovelDetailFragment).count());
    }

    @Test
    public void anEmptyKeywordShowsAnErrorAndSendsNothing() {
        NovelSearchActivity search = Robolectric.buildActivity(NovelSearchActivity.class).setup().get();
        search.getBinding().textInputEditText1.setText("");
        search.getBinding().btnSearch.performClick();
        assertEquals("输入不能为空", search.getBinding().textInputLayout1.getError().toString());
        // No dialog was opened, which the test takes as no request having been sent.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aBookBeyondTheResultsFailsToLoad() {
        HashMap<String, Object> book = new HashMap<>();
        book.put("n", 9.0);
        book.put("name", "无");
        book.put("author", "无");
        AppStateHolder.getInstance().selectedNovel = book;
        Intent intent = new Intent()
                .putExtra(NovelDetailActivity.ApiUrlTAG, "https://www.hhlqilongzhu.cn/api/novel_2.php")
                .putExtra(NovelDetailActivity.NameTAG, "总裁");
        detail(intent);
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("加载失败"));
    }
}
