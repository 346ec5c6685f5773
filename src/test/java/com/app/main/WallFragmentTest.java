package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhukjr22a.databinding.FragmentWallBinding;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Looper time is advanced only by the test's own idle and wait calls below. Anything posted to the
 * main thread stays pending until then.
 */
@RunWith(RobolectricTestRunner.class)
public class WallFragmentTest {

    @Before
    public void config() {
        // FirstActivity's fields are static, so every test sets them again before building
        // MainActivity. A test that changes them must do so before calling page().
        StandIn.start();
        FirstActivity.config = StandIn.config();
        FirstActivity.lanzou = StandIn.list("lanzou");
    }

    private static FragmentWallBinding page(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Assumes MainActivity shows a dialog during setup. If none was shown, getLatestDialog()
        // returns null and this line throws.
        ShadowDialog.getLatestDialog().dismiss();
        // A tab whose fragment has not been created yet gives null here, and reading binding then
        // throws.
        return (FragmentWallBinding) ((com.app.base.BaseFragment) main.getSupportFragmentManager()
                .findFragmentByTag("f" + StandIn.showTab(main, title))).binding;
    }

    private static int rows(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    private static void loadMore(FragmentWallBinding binding) {
        // autoLoadMore only starts from the None state, so the test first lets any running refresh
        // or load settle. Each poll advances looper time by 300 ms.
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return binding.srl.getState() == RefreshState.None;
        });
        binding.srl.autoLoadMore();
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return binding.srl.getState() == RefreshState.None;
        });
    }

    @Test
    public void theWallpaperPageListsAllAndItsSearchFilters() {
        FragmentWallBinding binding = page("壁纸");
        StandIn.waitFor(() -> rows(binding.rv) == 6);
        binding.search.setQuery("风景", true);
        StandIn.waitFor(() -> rows(binding.rv) == 2);
    }

    @Test
    public void theStickerPageLoadsMoreAtTheEnd() {
        FragmentWallBinding binding = page("表情包");
        StandIn.waitFor(() -> rows(binding.rv) == 8);
        // inserted[0] must come out as 4, that is 12 rows minus the first 8. This shows that
        // loading more inserts the new rows rather than reloading the whole list.
        int[] inserted = StandIn.insertions(binding.rv);
        loadMore(binding);
        StandIn.waitFor(() -> rows(binding.rv) == 12);
        assertEquals(4, inserted[0]);
        // A second load at the end adds nothing, so the count stays at 12.
        loadMore(binding);
        StandIn.run(300);
        assertEquals(12, rows(binding.rv));
    }

    @Test
    public void aRefusedWallpaperAddressFails() {
        // This is set after config() but before page(), so the activity it builds uses this
        // address.
        FirstActivity.config.put("壁纸接口", "http://localhost/wall/none");
        page("壁纸");
        // The toast text is null until a toast has been shown.
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("加载失败"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
    }
}
