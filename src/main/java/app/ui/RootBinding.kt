package app.ui

/** Marker the consent helper object (ConsentUtils) carries; it asks for no members. */
interface RootBinding
