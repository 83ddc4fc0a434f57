/*
 * Reverse-geocodes a device Location with the platform Geocoder, asking for up to ten matches, and
 * posts to the repository whether any matched and the first match. It catches no geocoder
 * exception and leaves loading unchanged.
 */
package it.brirevio.sara.network.sinistro

import android.content.Context
import android.location.Geocoder
import android.location.Location

class LocationAddressLookup(
    private val context: Context,
    private val location: Location,
    private val repository: SinistroRepository
) {

    fun run() {
        with(repository) {
            val locations = Geocoder(context).getFromLocation(location.latitude, location.longitude, 10)
            coordinatesAddressFound.postValue(locations != null && locations.isNotEmpty())
            addressResult.postValue(locations?.firstOrNull())
        }
    }
}
