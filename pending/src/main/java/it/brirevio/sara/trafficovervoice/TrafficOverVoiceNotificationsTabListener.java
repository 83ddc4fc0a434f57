package it.brirevio.sara.trafficovervoice;

import com.google.android.material.tabs.TabLayout;

/**
 * Maps tab positions onto the view model flags. Tab 0 sets loading on and failed off, and tab 1
 * does the reverse.
 */
public final class TrafficOverVoiceNotificationsTabListener implements TabLayout.OnTabSelectedListener {
    public final TrafficOverVoiceNotificationsFragment fragment;

    public TrafficOverVoiceNotificationsTabListener(TrafficOverVoiceNotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(TabLayout.Tab tab) {
        Integer tabPos;
        if (tab != null) {
            tabPos = tab.d;
        } else {
            tabPos = null;
        }

        // A null tab, or any position other than 0 or 1, leaves both flags untouched.
        if (tabPos != null && tabPos == 0) {
            fragment.getViewModel().loading.postValue(true);
            fragment.getViewModel().failed.postValue(false);
        } else if (tabPos != null && tabPos == 1) {
            fragment.getViewModel().loading.postValue(false);
            fragment.getViewModel().failed.postValue(true);
        }
    }

    @Override
    public void b(TabLayout.Tab tab) {
    }
}
