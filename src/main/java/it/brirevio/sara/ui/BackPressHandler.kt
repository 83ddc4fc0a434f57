package it.brirevio.sara.ui

/** A screen shown inside an overlay that handles the back press itself, before the overlay does. */
interface BackPressHandler {
    fun onBackPressed()
}
