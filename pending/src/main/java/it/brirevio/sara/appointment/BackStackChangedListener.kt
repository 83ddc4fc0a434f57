/*
 * Whenever the container's child back stack changes, records the topmost child fragment's simple
 * class name, or null when none, and sets the overlay's edit flag while any entry remains.
 */
package it.brirevio.sara.appointment

import androidx.fragment.app.FragmentManager

class BackStackChangedListener(val containerFragment: AppointmentContainerFragment) :
    FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        containerFragment.getContainerViewModel().currentFragment = containerFragment.childFragmentManager.fragments.lastOrNull()?.javaClass?.simpleName
        containerFragment.getOverlayViewModel().editFragmentEvent.setValue(containerFragment.childFragmentManager.backStackEntryCount > 0)
    }

}
