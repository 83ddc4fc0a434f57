package it.brirevio.sara.more;

import com.google.android.material.tabs.TabLayout;

/**
 * Forwards tab callback a to the fragment's onTabSelected; callback b does nothing.
 */
public final class PolizzeTabListener implements TabLayout.OnTabSelectedListener {
    public final PolizzeFragment   $fragment;

    public PolizzeTabListener(PolizzeFragment fragment) {
        this.$fragment = fragment;
    }

    @Override
    public final void a(TabLayout.Tab tab) {
        // A null tab reaches onTabSelected as null, so that method must accept null.
        Integer position = tab != null ? Integer.valueOf(tab.d) : null;
        this.$fragment.onTabSelected(position);
    }

    @Override
    public final void b(TabLayout.Tab tab) {
    }
}
