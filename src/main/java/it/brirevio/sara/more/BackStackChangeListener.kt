/*
 * On each back-stack change, stores in the container's view model the simple class name of its
 * last child fragment, or null when none remain.
 */
package it.brirevio.sara.more

import androidx.fragment.app.FragmentManager

class BackStackChangeListener(val container: ChangeEmailContainerFragment) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val fragments = container.childFragmentManager.fragments
        val fragment = fragments.lastOrNull()
        container.viewModel.currentFragmentName = fragment?.javaClass?.simpleName
    }
}
