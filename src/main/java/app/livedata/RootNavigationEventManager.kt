package app.livedata

import app.deeplink.NavigationEvent

/**
 * Carries the navigation requests for the tabs of the bottom-navigation root: a deep link to a
 * tab page opens the root first, then posts the tab page here for RootNavigationFragment.
 */
class RootNavigationEventManager {
    @JvmField
    val navigationEvent = SingleLiveEvent<NavigationEvent>()
}
