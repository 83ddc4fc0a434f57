// Stand-in for the Google Places SDK 2.x/3.x client and its requests (com.google.android.libraries.places.api.net): looks places up in a small address table.
package com.google.android.libraries.places.api.net

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place

class PlacesClient internal constructor() {

    private class Entry(val id: String, val street: String, val city: String, val country: String, val lat: Double, val lng: Double)

    /**
     * The session token is never read, while the real client uses it to group a session's
     * requests.
     */
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        val query = request.query?.trim()?.lowercase() ?: ""
        val found = TABLE.filter { e ->
            (request.countries.isEmpty() || e.country in request.countries) &&
                query.isNotEmpty() && "${e.street}, ${e.city}".lowercase().contains(query)
        }.map { AutocompletePrediction(it.id, listOf(Place.Type.STREET_ADDRESS, Place.Type.GEOCODE), it.street, "${it.city}, Italia") }
        /**
         * The task comes back already complete, with no network call, where the real client's
         * finishes later.
         */
        return Tasks.forResult(FindAutocompletePredictionsResponse(found))
    }

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        val e = TABLE.firstOrNull { it.id == request.placeId }
            ?: return Tasks.forException(IllegalArgumentException("NOT_FOUND: ${request.placeId}"))
        val f = request.placeFields
        val place = Place(
            if (Place.Field.ID in f) e.id else null,
            if (Place.Field.NAME in f) e.street else null,
            if (Place.Field.ADDRESS in f) "${e.street}, ${e.city}" else null,
            if (Place.Field.LAT_LNG in f) LatLng(e.lat, e.lng) else null,
            if (Place.Field.TYPES in f) listOf(Place.Type.STREET_ADDRESS) else null
        )
        return Tasks.forResult(FetchPlaceResponse(place))
    }

    private companion object {
        val TABLE = listOf(
            Entry("standin-roma-1", "Via del Corso 100", "Roma", "IT", 41.9009, 12.4797),
            Entry("standin-roma-2", "Via Nazionale 50", "Roma", "IT", 41.9001, 12.4929),
            Entry("standin-milano-1", "Corso Buenos Aires 20", "Milano", "IT", 45.4781, 9.2107),
            Entry("standin-milano-2", "Via Torino 15", "Milano", "IT", 45.4618, 9.1847),
            Entry("standin-torino-1", "Via Roma 200", "Torino", "IT", 45.0677, 7.6825),
            Entry("standin-napoli-1", "Via Toledo 150", "Napoli", "IT", 40.8427, 14.2494),
            Entry("standin-bologna-1", "Via Indipendenza 10", "Bologna", "IT", 44.4970, 11.3440),
            Entry("standin-firenze-1", "Via dei Calzaiuoli 5", "Firenze", "IT", 43.7710, 11.2547)
        )
    }
}

class FindAutocompletePredictionsRequest private constructor(
    val query: String?,
    val countries: List<String>,
    val sessionToken: AutocompleteSessionToken?
) {
    class Builder internal constructor() {
        private var query: String? = null
        private var countries: List<String> = emptyList()
        private var token: AutocompleteSessionToken? = null

        fun setQuery(query: String?) = apply { this.query = query }
        fun setCountries(vararg countries: String) = apply { this.countries = countries.toList() }
        fun setSessionToken(token: AutocompleteSessionToken?) = apply { this.token = token }
        fun build() = FindAutocompletePredictionsRequest(query, countries, token)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse internal constructor(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>) = FetchPlaceRequest(placeId, placeFields)
    }
}

class FetchPlaceResponse internal constructor(val place: Place)
