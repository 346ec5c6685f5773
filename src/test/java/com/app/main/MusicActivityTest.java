package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.music.activity.MusicActivity;
import com.app.music.fragment.ImageFragment;
import com.app.music.fragment.MusicListFragment;
import com.app.music.fragment.PlayListAllFragment;
import com.app.music.fragment.PlayListCallback;
import com.app.music.fragment.PlayListFragment;
import com.app.music2.activity.Music2Activity;
import com.app.utils.AppHelper;
import com.app.zhukjr22a.databinding.FragmentMusicListBinding;
import com.app.zhukjr22a.databinding.FragmentMusicTwoBinding;
import com.app.zhukjr22a.databinding.FragmentPlaylistAllBinding;
import com.app.zhukjr22a.databinding.FragmentPlaylistBinding;
import com.app.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {

    @Before
    public void config() {
        StandIn.start();
        FirstActivity.config = StandIn.config();
        StandIn.musicService();
    }

    private static RecyclerView songs(MusicListFragment fragment) {
        return ((FragmentMusicListBinding) fragment.binding).rv;
    }

    /**
     * -1 tells "no adapter yet" from an empty list, so waiting for 0 rows passes only once a
     * result has been shown.
     */
    private static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static String name(RecyclerView rv, int row) {
        // A row's view holder is null until it is laid out, so the list is scrolled and idled
        // first.
        rv.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.name)).getText().toString();
    }

    private static void click(RecyclerView rv, int row) {
        rv.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /** The page of the activity's pager, once shown. */
    private static BaseFragment page(FragmentActivity activity, int position) {
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which with
        // default ids is the position.
        return (BaseFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static void loadMore(SmartRefreshLayout srl, RecyclerView rv, int rows) {
        // Unlike the folder helper, this does not require that a load actually started.
        srl.autoLoadMore();
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return rows(rv) == rows && srl.getState() == RefreshState.None;
        });
    }

    private static MusicActivity search(String keyword) {
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        activity.getBinding().searchText.setText(keyword);
        activity.getBinding().searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return activity;
    }

    @Test
    public void theTileOpensTheScreenWhoseSearchListsSongsAndLoadsTheNextPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.showTab(main, "工具");
        main.findViewById(R.id.music).performClick();
        assertEquals(MusicActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        MusicActivity activity = search("夏天");
        assertEquals("推荐歌单", activity.getBinding().tabLayout.getTabAt(1).getText().toString());
        RecyclerView rv = songs(activity.musicListFragment);
        // The first page has 30 songs, and loading more brings 32.
        StandIn.waitFor(() -> rows(rv) == 30);
        assertEquals("夏天的歌 01", name(rv, 0));
        // The loading dialog must be closed once results are shown.
        assertFalse(AppHelper.loadingDialog.isShowing());
        int[] inserted = StandIn.insertions(rv);
        loadMore(((FragmentMusicListBinding) activity.musicListFragment.binding).srl, rv, 32);
        assertEquals("夏天的歌 32", MusicListFragment.getListmap(activity.musicListFragment).get(31).get("name"));
        // 2 = 32 − 30, so the new page is inserted rather than the list being rebuilt.
        assertEquals(2, inserted[0]);
    }

    @Test
    public void aSearchWithoutMatchGivesAnEmptyList() {
        MusicActivity activity = search("没有这首歌");
        RecyclerView rv = songs(activity.musicListFragment);
        StandIn.waitFor(() -> rows(rv) == 0);
        assertFalse(AppHelper.loadingDialog.isShowing());
    }

    @Test
    public void aRecommendedPlaylistOpensItsSongs() {
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        RecyclerView grid = ((FragmentMusicTwoBinding) page(activity, 1).binding).rv;
        StandIn.waitFor(() -> rows(grid) == 34);
        assertEquals("安静的午后", name(grid, 1));
        click(grid, 1);
        // Opening a playlist switches to page 0 and loads its songs there.
        assertEquals(0, activity.getBinding().viewPager.getCurrentItem());
        RecyclerView rv = songs(activity.musicListFragment);
        StandIn.waitFor(() -> rows(rv) == 3);
        assertEquals("海边", name(rv, 0));
    }

    @Test
    public void tagPlaylistsPageOnAndOpenTheirSongs() {
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        PlayListAllFragment tags = (PlayListAllFragment) page(activity, 2);
        RecyclerView buttons = ((FragmentPlaylistAllBinding) tags.binding).flRv;
        // Two tags, with "流行" first; its playlist page is created by the tag fragment.
        StandIn.waitFor(() -> rows(buttons) == 2);
        assertEquals("流行", name(buttons, 0));

        PlayListFragment lists = (PlayListFragment) PlayListAllFragment.getFragments(tags).get(0);
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // The page's binding exists only once its view is created, so it is checked before the
            // rows.
            return lists.binding != null && rows(((FragmentPlaylistBinding) lists.binding).rv) == 30;
        });
        FragmentPlaylistBinding binding = (FragmentPlaylistBinding) lists.binding;
        // Waits for the first load to settle so the load-more below starts from the idle state.
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return binding.srl.getState() == RefreshState.None;
        });
        loadMore(binding.srl, binding.rv, 32);
        assertEquals("流行精选 32", ((HashMap<?, ?>) PlayListFragment.getListmap(lists).get(31)).get("name"));
        // an error body keeps the list
        new PlayListCallback(lists, binding).onSuccess("{\"code\":500}");
        // The row count stays at 32 after the error body.
        assertEquals(32, rows(binding.rv));

        click(binding.rv, 0);
        RecyclerView rv = songs(activity.musicListFragment);
        StandIn.waitFor(() -> rows(rv) == 3);
        assertEquals(0, activity.getBinding().viewPager.getCurrentItem());
    }

    @Test
    public void theCoverPageShowsAnImageSetAfterItsViewIsRecreated() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageFragment cover = new ImageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cover).commitNow();
        // Detaching and attaching again recreates the fragment's view. The image is set only after
        // that, so it must reach the new view.
        host.getSupportFragmentManager().beginTransaction().detach(cover).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(cover).commitNow();
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        cover.setImage(bitmap);
        // assertSame checks that the exact bitmap passed in is shown, not a copy.
        assertSame(bitmap, ((BitmapDrawable) ((ImageView) cover.getView().findViewById(R.id.image)).getDrawable()).getBitmap());
    }

    @Test
    public void aChartOpensItsSongs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.showTab(main, "工具");
        main.findViewById(R.id.chart).performClick();
        Music2Activity activity = Robolectric.buildActivity(Music2Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView charts = ((FragmentMusicTwoBinding) page(activity, 1).binding).rv;
        // Two charts, with "热歌榜" first; opening it fills page 0 like a playlist does.
        StandIn.waitFor(() -> rows(charts) == 2);
        assertEquals("热歌榜", name(charts, 0));
        click(charts, 0);
        assertEquals(0, activity.getBinding().viewPager.getCurrentItem());
        RecyclerView rv = songs(activity.musicListFragment);
        StandIn.waitFor(() -> rows(rv) == 3);
        assertEquals("海边", name(rv, 0));
    }
}
