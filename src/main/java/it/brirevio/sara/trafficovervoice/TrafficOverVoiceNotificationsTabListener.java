/*
 * Reacts to TabLayout selection on a TrafficOverVoiceNotificationsFragment by posting to its view
 * model's loading and failed flags: position 0 posts true and false, position 1 posts false and
 * true.
 */
package it.brirevio.sara.trafficovervoice;

import com.google.android.material.tabs.TabLayout;

public final class TrafficOverVoiceNotificationsTabListener implements TabLayout.OnTabSelectedListener {
    public final TrafficOverVoiceNotificationsFragment fragment;

    public TrafficOverVoiceNotificationsTabListener(TrafficOverVoiceNotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Integer tabPos;
        if (tab != null) {
            tabPos = tab.getPosition();
        } else {
            tabPos = null;
        }

        // tabPos is null for a null tab and is tested before unboxing; a null tab or any other
        // position posts nothing.
        if (tabPos != null && tabPos == 0) {
            fragment.getViewModel().getLoading().postValue(true);
            fragment.getViewModel().getFailed().postValue(false);
        } else if (tabPos != null && tabPos == 1) {
            fragment.getViewModel().getLoading().postValue(false);
            fragment.getViewModel().getFailed().postValue(true);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
