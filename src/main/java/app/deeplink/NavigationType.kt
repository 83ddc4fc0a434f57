package app.deeplink

/**
 * How a screen is opened: a modal slides in from the bottom above the current screen, an added
 * screen is pushed onto the back stack, a continued flow replaces the current step.
 */
enum class NavigationType {
    NAVIGATION_MODAL,
    NAVIGATION_ADD,
    NAVIGATION_CONTINUE;

    fun shouldAddToBackStack(): Boolean = this != NAVIGATION_CONTINUE

    fun shouldClearNavigationStack(): Boolean = false

    fun shouldUseFadeAnimation(): Boolean = this == NAVIGATION_CONTINUE

    fun shouldUseBottomEnterAnimation(): Boolean = this == NAVIGATION_MODAL
}
