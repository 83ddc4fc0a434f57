/*
 * Reverse-geocodes one map point with the platform Geocoder, asking for up to ten matches. It then
 * posts to the repository whether any matched, that loading has ended, and the first match.
 */
package it.brirevio.sara.network.sinistro

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

class CoordinatesAddressLookup(
    private val context: Context,
    private val latLng: LatLng,
    private val repository: SinistroRepository
) {

    fun run() {
        with(repository) {
            val locations = try {
                Geocoder(context).getFromLocation(latLng.latitude, latLng.longitude, 10)
            } catch (e: IOException) {
                null
            }
            coordinatesAddressFound.postValue(locations != null && locations.isNotEmpty())
            liveEventManager.loading.postValue(false)
            addressResult.postValue(locations?.firstOrNull())
        }
    }
}
