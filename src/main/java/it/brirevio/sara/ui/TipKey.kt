package it.brirevio.sara.ui

/** Category of the tip card; each has a "shown" flag in the preferences, keyed by its name. */
enum class TipKey { NONE, EXPIRATIONS }
