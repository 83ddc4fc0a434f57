package app.deeplink

/**
 * How a screen is opened: a modal slides in from the bottom above the current screen, an added
 * screen slides in from the side, a continued flow fades in; each goes on the back stack, so back
 * returns to the screen it covered.
 */
enum class NavigationType {
    NAVIGATION_MODAL,
    NAVIGATION_ADD,
    NAVIGATION_CONTINUE;

    fun shouldAddToBackStack(): Boolean = true

    fun shouldClearNavigationStack(): Boolean = false

    fun shouldUseFadeAnimation(): Boolean = this == NAVIGATION_CONTINUE

    fun shouldUseBottomEnterAnimation(): Boolean = this == NAVIGATION_MODAL
}
