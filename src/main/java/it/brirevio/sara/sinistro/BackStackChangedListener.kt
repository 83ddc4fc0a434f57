/*
 * Reacts to back stack changes in the container's child fragments: logs the top fragment and each
 * entry, stores the top fragment's class name in the claim view model, and turns the overlay on
 * while entries remain.
 */
package it.brirevio.sara.sinistro

import android.util.Log
import androidx.fragment.app.FragmentManager

class BackStackChangedListener(private val fragment: SinistroContainerFragment) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val current = fragment.childFragmentManager.fragments.lastOrNull()
        current?.let { Log.d(SinistroContainerFragment.TAG, "current fragmentName is: " + current::class.java.simpleName) }

        val count = fragment.childFragmentManager.backStackEntryCount
        // The range includes count, which the check below skips so only valid positions are read.
        for (index in 0..count) {
            if (index != fragment.childFragmentManager.backStackEntryCount) Log.d(SinistroContainerFragment.TAG, "Found Fragment: " + fragment.childFragmentManager.getBackStackEntryAt(index))
        }

        fragment.sinistroViewModel.currentFragmentName = current?.javaClass?.simpleName

        fragment.overlayViewModel.setActive(fragment.childFragmentManager.backStackEntryCount > 0)
    }
}
