/*
 * Holds one address suggestion: an id, its place types and two display texts.
 */
package it.brirevio.sara.carroattrezzi

import com.google.android.libraries.places.api.model.Place

data class CarroattrezziAddressSuggestion(
    val id: String?,
    val placeTypes: List<Place.Type>,
    val primaryText: String?,
    val secondaryText: String?
)
