/*
 * Holds the root screen's five navbar tabs and the tab currently selected. Each tab carries an id,
 * a localized title, an icon and a deep-link anchor. The home, map, services and more anchors ask
 * for a cleared stack with a fade. The operations anchor opens on top of the back stack with a
 * bottom-enter animation, and that tab is marked not selectable. selectTab turns numeric tab ids
 * into RootNavigationEvent values. The view model raises rootNavigationActive from creation until
 * it is cleared.
 */
package it.brirevio.sara.main.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.home.combine.getStringResource
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import javax.inject.Inject

class RootNavigationViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    val homeTab = MutableLiveData<NavbarItem>(
        NavbarItem(
            id = RootNavigationEvent.HOME,
            title = getStringResource(R.string.navbar_home),
            icon = R.drawable.ic_navbar_home,
            anchor = "saraconme://view/native/home?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true"
        )
    )
    val mapTab = MutableLiveData<NavbarItem>(
        NavbarItem(
            id = RootNavigationEvent.MAP,
            title = getStringResource(R.string.navbar_map),
            icon = R.drawable.ic_navbar_map,
            anchor = "saraconme://view/native/map?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true"
        )
    )
    val operationsTab = MutableLiveData<NavbarItem>(
        NavbarItem(
            id = RootNavigationEvent.OPERATIONS,
            title = getStringResource(
                R.string.operations_title
            ),
            icon = R.drawable.ic_operations,
            anchor = "saraconme://view/native/operations?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true",
            selectable = false
        )
    )
    val servicesTab = MutableLiveData<NavbarItem>(
        NavbarItem(
            id = RootNavigationEvent.SERVICES,
            title = getStringResource(R.string.title_activity_services),
            icon = R.drawable.ic_navbar_services,
            anchor = "saraconme://view/native/services?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true"
        )
    )
    val moreTab = MutableLiveData<NavbarItem>(
        NavbarItem(
            id = RootNavigationEvent.MORE,
            title = getStringResource(R.string.navbar_more),
            icon = R.drawable.ic_alt,
            anchor = "saraconme://view/native/more?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true"
        )
    )

    /**
     * Starts at NONE, which the fragment takes as its cue to open the home tab. selectTab can also
     * set it to null.
     */
    val selectedTab = MutableLiveData<RootNavigationEvent>(RootNavigationEvent.NONE)

    init {
        // postValue lets the flag be set from any thread. The flag reads true until onCleared
        // posts false.
        liveEventManager.rootNavigationActive.postValue(true)
    }

    // Maps a tab id (7 to 11) to its navigation event; returns whether the selection changed
    fun selectTab(tabSelection: Int): Boolean {
        val currentSelectedTab = selectedTab.value
        val newSelectedTab = when (tabSelection) {
            7 -> RootNavigationEvent.HOME
            8 -> RootNavigationEvent.MAP
            9 -> RootNavigationEvent.OPERATIONS
            10 -> RootNavigationEvent.SERVICES
            11 -> RootNavigationEvent.MORE
            else -> null
        }
        // Unknown ids set null, which clears the selection. Example: with HOME selected,
        // selectTab(8) sets MAP and returns true. Calling selectTab(8) again returns false.
        selectedTab.setValue(newSelectedTab)
        return newSelectedTab != currentSelectedTab
    }

    override fun onCleared() {
        // The false is posted before super.onCleared runs, ending the active period that init
        // began.
        liveEventManager.rootNavigationActive.postValue(false)
        super.onCleared()
    }
}
