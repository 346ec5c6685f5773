package app.ui.tabs;

import android.database.DataSetObserver;

import com.google.android.material.tabs.TabLayout;

/**
 * Repopulates the observed {@link TabLayout} from its pager adapter whenever the adapter's data
 * changes or is invalidated.
 */
public final class TabLayoutObserver extends DataSetObserver {
    /**
     * Fixed at construction; the observer always repopulates this one layout.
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

    /**
     * Any data change rebuilds every tab from the adapter.
     */
    @Override
    public void onChanged() {
        tabLayout.populateFromPagerAdapter();
    }

    /**
     * Invalidation is handled like a change, so the tabs follow the adapter either way.
     */
    @Override
    public void onInvalidated() {
        tabLayout.populateFromPagerAdapter();
    }
}
