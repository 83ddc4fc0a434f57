/*
 * Forwards tab selections to the detail fragment, which shows the matching tab content; unselect
 * and reselect events are ignored.
 */
package it.brirevio.sara.distrazioneguida;

import com.google.android.material.tabs.TabLayout;

public final class DistrazioneGuidaTabSelectedListener implements TabLayout.OnTabSelectedListener {
	public final DistrazioneGuidaDetailFragment detailFragment;

	public DistrazioneGuidaTabSelectedListener(DistrazioneGuidaDetailFragment detailFragment) {
		this.detailFragment = detailFragment;
	}

	@Override
	public final void onTabSelected(final TabLayout.Tab tab) {
		final DistrazioneGuidaDetailFragment fragment = this.detailFragment;
		// A null tab is passed on as a null position, for example tab two selected passes 2.
		fragment.showTabFragment(tab != null ? tab.getPosition() : null);
	}

	@Override
	public final void onTabUnselected(TabLayout.Tab tab) {
	}

	@Override
	public final void onTabReselected(TabLayout.Tab tab) {
	}
}
