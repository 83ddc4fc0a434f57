package it.brirevio.sara.main.fragment

/** The tabs of the bottom-navigation root; NONE before a tab is selected. */
enum class RootNavigationEvent {
    HOME,
    MAP,
    OPERATIONS,
    SERVICES,
    MORE,
    NONE
}
