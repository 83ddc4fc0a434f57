// Stand-in for the Google Places SDK 2.x/3.x place types (com.google.android.libraries.places.api.model).
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng
import java.util.UUID

class Place internal constructor(val id: String?, val name: String?, val address: String?, val latLng: LatLng?, val types: List<Type>?) {
    enum class Field { ID, NAME, ADDRESS, LAT_LNG, TYPES }
    enum class Type { STREET_ADDRESS, ROUTE, LOCALITY, POINT_OF_INTEREST, ESTABLISHMENT, GEOCODE, OTHER }
}

class AutocompleteSessionToken private constructor(val id: String) {
    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}

class AutocompletePrediction internal constructor(
    val placeId: String,
    val placeTypes: List<Place.Type>,
    private val primary: String,
    private val secondary: String
) {
    /**
     * The style is ignored and the text comes unstyled, whereas the real SDK applies it to the
     * parts matching the query.
     */
    fun getPrimaryText(style: CharacterStyle?) = SpannableString(primary)
    fun getSecondaryText(style: CharacterStyle?) = SpannableString(secondary)
    fun getFullText(style: CharacterStyle?) = SpannableString("$primary, $secondary")
}
