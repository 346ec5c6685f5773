package com.app.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.app.music.activity.MusicActivity;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import music.MusicHolder;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void listsSitInsideTheirRefreshLayoutsWithAFooterWhereTheyLoadMore() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // These layouts load more, so each needs a refresh footer as well as rv sitting directly
        // inside srl.
        int[] loadMore = {R.layout.fragment_wall, R.layout.fragment_music_list, R.layout.fragment_playlist,
                R.layout.activity_lanzou_folder, R.layout.fragment_app_list};
        for (int layout : loadMore) {
            View root = inflater.inflate(layout, null);
            SmartRefreshLayout srl = root.findViewById(R.id.srl);
            assertSame(srl, root.findViewById(R.id.rv).getParent());
            assertNotNull(srl.getRefreshFooter());
        }
        // For fragment_vxat_app only rv inside srl is required; no footer is checked.
        View root = inflater.inflate(R.layout.fragment_vxat_app, null);
        assertSame(root.findViewById(R.id.srl), root.findViewById(R.id.rv).getParent());
    }

    @Test
    public void glideDeliversItsBitmapToTheTarget() {
        StandIn.start();
        // The service binding is arranged before MusicActivity is built, so the screen's media
        // browser can reach it.
        StandIn.musicService();
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        Glide.with(activity).asBitmap().load("http://localhost/files/splash.png")
                .into(new BitmapImageTarget(new MusicHolder(activity), activity.getBinding().imageBack, 1));
        // Passes only once Glide has put a drawable with a real bitmap into imageBack.
        StandIn.waitFor(() -> {
            Drawable image = activity.getBinding().imageBack.getDrawable();
            return image instanceof BitmapDrawable && ((BitmapDrawable) image).getBitmap() != null;
        });
    }
}
