package it.brirevio.sara.polizze;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener of {@link PolizzaDetailFragment}: shows the content of the selected tab.
 */
public final class PolizzaDetailTabListener implements TabLayout.OnTabSelectedListener {
    public final PolizzaDetailFragment fragment;

    public PolizzaDetailTabListener (PolizzaDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab is not skipped: showTabFragment receives null.
        final Integer id = (tab != null) ? tab.getPosition() : null;
        fragment.showTabFragment(id);
    }

    /**
     * Does nothing on purpose; only a() changes what the fragment shows.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        //no other action
    }
}
