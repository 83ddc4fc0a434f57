/*
 * Holds one place suggestion: its id, Places types, and primary and secondary display text.
 */
package it.brirevio.sara.sinistro

import com.google.android.libraries.places.api.model.Place

data class Autosuggestion(val id: String?, val placeTypes : List<Place.Type>, val primaryText: String?, val secondaryText: String?)
