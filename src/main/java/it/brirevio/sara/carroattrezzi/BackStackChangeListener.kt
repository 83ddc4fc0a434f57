/*
 * Mirrors the container fragment's child back stack into its view model and overlay state.
 */
package it.brirevio.sara.carroattrezzi

import androidx.fragment.app.FragmentManager

class BackStackChangeListener(private val fragment: CarroattrezziRequestContainerFragment) :
    FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() = with(fragment) {
        // Null when no child fragment is attached.
        viewModel.currentScreen = childFragmentManager.fragments.lastOrNull()?.javaClass?.simpleName
        // Any entry on the stack counts as selected, and popping back to zero deactivates the
        // overlay.
        viewModel.isSelected = childFragmentManager.backStackEntryCount > 0
        overlayViewModel.setActive(viewModel.isSelected)
    }
}
