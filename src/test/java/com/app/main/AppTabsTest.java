package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhukjr22a.databinding.FragmentAppListBinding;
import com.app.zhukjr22a.databinding.FragmentVxatAppBinding;
import com.app.zhukjr22a.fragment.AppListFragment;
import com.app.zhukjr22a.fragment.VxatAppFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTabsTest {

    /**
     * Static config is reset before each test, because one test changes lanzou's first entry.
     */
    @Before
    public void config() {
        StandIn.start();
        FirstActivity.config = StandIn.config();
        FirstActivity.lanzou = StandIn.list("lanzou");
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity shows a dialog on start, and it is dismissed before the tabs are used.
        ShadowDialog.getLatestDialog().dismiss();
        return main;
    }

    private static int rows(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /**
     * autoLoadMore is only tried once the refresh state is back to None.
     */
    private static void settle(FragmentAppListBinding binding) {
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return binding.srl.getState() == RefreshState.None;
        });
    }

    @Test
    public void theAppsTabPagesThroughASourceAndSwitchesIt() {
        MainActivity main = main();
        // Fragments are looked up by the "f" plus id tag that the pager adapter gives them, using
        // the id showTab returns.
        AppListFragment apps = (AppListFragment) main.getSupportFragmentManager().findFragmentByTag("f" + StandIn.showTab(main, "应用"));
        FragmentAppListBinding binding = apps.binding;
        // The first page holds 3 rows, and loading more should bring the total to 6.
        StandIn.waitFor(() -> rows(binding.rv) == 3);
        assertEquals("应用合集", binding.source.getText().toString());
        settle(binding);
        binding.srl.autoLoadMore();
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return rows(binding.rv) == 6;
        });

        // A row tap passes title, url, position and the whole list. i1006 shows the second page is
        // in that list.
        binding.rv.getChildAt(0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("计算器", details.getStringExtra("title"));
        assertEquals("http://lanzou.standin.com/i1001", details.getStringExtra("url"));
        assertEquals(0, details.getIntExtra("position", -1));
        assertTrue(details.getStringExtra("list").contains("i1006"));

        binding.source.performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Choosing the second source, 游戏合集, restarts the list at 3 rows with 数独.apk first.
        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("游戏合集", binding.source.getText().toString());
        StandIn.waitFor(() -> rows(binding.rv) == 3 && "数独.apk".equals(
                ((TextView) binding.rv.getChildAt(0).findViewById(R.id.name)).getText().toString()));
    }

    @Test
    public void anUnknownFolderEndsTheRefreshWithAFailure() {
        // An address the server does not know must end the refresh with a 加载失败 toast.
        FirstActivity.lanzou.get(0).put("网址", "http://lanzou.standin.com/none");
        MainActivity main = main();
        StandIn.showTab(main, "应用");
        StandIn.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theUpdatesTabListsPostsThatOpenInTheBrowser() {
        MainActivity main = main();
        VxatAppFragment updates = (VxatAppFragment) main.getSupportFragmentManager().findFragmentByTag("f" + StandIn.showTab(main, "更新"));
        FragmentVxatAppBinding binding = updates.binding;
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // The test waits for both the adapter and three laid-out children, since the list is
            // filled after the request returns.
            return binding.rv.getAdapter() != null && binding.rv.getChildCount() == 3;
        });
        TextView name = binding.rv.getChildAt(0).findViewById(R.id.name);
        String info = ((TextView) binding.rv.getChildAt(0).findViewById(R.id.info)).getText().toString();
        assertEquals("手电筒 1.5 发布", name.getText().toString());
        assertTrue(info.startsWith("小助手") && info.endsWith("2024-03-12"));
        // Entities such as &ensp; in the source must not show up as literal text.
        assertFalse(info.contains("&ensp;"));

        binding.rv.getChildAt(0).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // A tapped post opens BrowserActivity with its address and title.
        assertEquals("http://localhost/vxat/post/2", browser.getStringExtra("网址"));
        assertEquals("手电筒 1.5 发布", browser.getStringExtra("标题"));
    }
}
