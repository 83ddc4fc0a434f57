package app.deeplink

import androidx.fragment.app.Fragment

/**
 * A navigation request: the fragment to show in the fragment container and how to show it
 * (see [navigateTo]). [match] is the deep-link match code it came from, 0 when built in code.
 */
data class NavigationEvent(
    val fragment: Fragment?,
    val shouldAddToBackStack: Boolean = true,
    val shouldClearNavigationStack: Boolean = false,
    val shouldOpenNewFragment: Boolean = false,
    val shouldUseFadeAnimation: Boolean = false,
    val shouldUseBottomEnterAnimation: Boolean = false,
    val shouldUseRightEnterAnimation: Boolean = false,
    val match: Int = 0
)
