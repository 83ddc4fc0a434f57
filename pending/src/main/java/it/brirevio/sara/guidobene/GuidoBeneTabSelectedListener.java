/*
 * Forwards tab selection from a Material TabLayout to the owning GuidoBeneFragment, passing the
 * tab's d field as a position that may be null.
 */
package it.brirevio.sara.guidobene;

import com.google.android.material.tabs.TabLayout;

public final class GuidoBeneTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final GuidoBeneFragment fragment;

    public GuidoBeneTabSelectedListener(GuidoBeneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(TabLayout.Tab tab) {
        GuidoBeneFragment fragment = this.fragment;
        // A null tab becomes a null position instead of throwing, so onTabSelected must accept
        // null.
        Integer position = tab != null ? tab.d : null;
        GuidoBeneFragment.Companion companion = GuidoBeneFragment.Companion;
        fragment.onTabSelected(position);
    }

    @Override
    public final void b(TabLayout.Tab tab) { }
}
