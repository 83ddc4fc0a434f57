/*
 * On each child back-stack change, stores the last child fragment's simple class name, or null if
 * none, in the container's view model.
 */
package it.brirevio.sara.passwordrecovery

import androidx.fragment.app.FragmentManager

class BackStackChangedListener(private val fragment: PasswordRecoveryContainerFragment) :
    FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val currentFragment =
            fragment.childFragmentManager.fragments.lastOrNull()
        fragment.containerViewModel.currentFragment = currentFragment?.javaClass?.simpleName
    }
}
