/*
 * One address suggestion: id, place types and two display lines; the id and texts may be null.
 */
package it.brirevio.sara.trafficovervoice

import com.google.android.libraries.places.api.model.Place

data class TrafficOverVoiceAddressSuggestion(
    val id: String?,
    val placeTypes: List<Place.Type>,
    val primaryText: String?,
    val secondaryText: String?
)
