package app.ui.tabs;

import android.database.DataSetObserver;

import com.google.android.material.tabs.TabLayout;

/**
 * A copy of TabLayout's own pager-adapter observer. Repopulating the tabs needs TabLayout's
 * package-private populateFromPagerAdapter(), which cannot be called from here, so the callbacks
 * do nothing.
 */
public final class TabLayoutObserver extends DataSetObserver {
    /**
     * Fixed at construction.
     */
    public final TabLayout tabLayout;

    /**
     * The main constructor.
     *
     * @param layout The {@link TabLayout} instance to observe against.
     */
    public TabLayoutObserver(final TabLayout layout) {
        super();
        this.tabLayout = layout;
    }

    @Override
    public void onChanged() {
    }

    @Override
    public void onInvalidated() {
    }
}
