package it.brirevio.sara.network.sinistro

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng

class CoordinatesAddressLookup(
    private val context: Context,
    private val latLng: LatLng,
    private val repository: SinistroRepository
) {

    /**
     * Geocoder blocks, so callers run this off the main thread, and results are posted. It
     * requests up to 10 matches, and only the first is published. It also clears the shared
     * loading flag.
     */
    fun run() {
        with(repository) {
            val locations = Geocoder(context).getFromLocation(latLng.latitude, latLng.longitude, 10)
            coordinatesAddressFound.postValue(locations != null && locations.isNotEmpty())
            liveEventManager.loading.postValue(false)
            addressResult.postValue(locations?.get(0))
        }
    }
}
