/*
 * Turns a NavigationType into a NavigationEvent for the given fragment, copying its back-stack,
 * clear-stack and animation choices while other flags keep their defaults.
 */
@file:JvmName("NavigationKt")
@file:JvmMultifileClass

package app.deeplink

import androidx.fragment.app.Fragment

fun createNavigationBundle(
    fragment: Fragment?,
    navigationType: NavigationType
): NavigationEvent {
    return NavigationEvent(
        fragment,
        navigationType.shouldAddToBackStack(),
        navigationType.shouldClearNavigationStack(),
        shouldUseFadeAnimation = navigationType.shouldUseFadeAnimation(),
        shouldUseBottomEnterAnimation = navigationType.shouldUseBottomEnterAnimation()
    )
}
