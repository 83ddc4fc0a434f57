package it.brirevio.sara.ui

/** The tips a screen can show; each has its own "shown" flag in the preferences. */
enum class TipKey {
    NONE,
    EXPIRATIONS
}
