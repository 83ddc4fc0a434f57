/*
 * Forwards tab selections to the fragment's openChargeScreen method; unselecting and reselecting a
 * tab do nothing.
 */
package it.brirevio.sara.sarapass;

import com.google.android.material.tabs.TabLayout;

public final class SarapassTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final SarapassFragment fragment;

    public SarapassTabSelectedListener(SarapassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab passes null instead of a position, so openChargeScreen must accept a null
        // index.
        Integer index = tab != null ? tab.getPosition() : null;
        SarapassFragment.Companion companion = SarapassFragment.Companion;
        fragment.openChargeScreen(index);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
