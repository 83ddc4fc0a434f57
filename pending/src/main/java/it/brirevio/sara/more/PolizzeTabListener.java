/*
 * Bridges a TabLayout to the PolizzeFragment passed to the constructor by turning the selected Tab
 * into its boxed position and handing that to the fragment.
 */
package it.brirevio.sara.more;

import com.google.android.material.tabs.TabLayout;

/**
 * Forwards the tab selection to the fragment's onTabSelected; the other callbacks do nothing.
 */
public final class PolizzeTabListener implements TabLayout.OnTabSelectedListener {
    public final PolizzeFragment   $fragment;

    public PolizzeTabListener(PolizzeFragment fragment) {
        this.$fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab produces a null position rather than an exception, so the fragment's
        // onTabSelected has to accept null.
        Integer position = tab != null ? Integer.valueOf(tab.getPosition()) : null;
        this.$fragment.onTabSelected(position);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
