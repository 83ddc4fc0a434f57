/*
 * Reverse-geocodes a coordinate with Geocoder on the application context and passes the first
 * address line of the first result to the callback, or null. The lookup blocks the calling thread;
 * FindCarCall runs it on the IO dispatcher.
 */
package it.brirevio.sara.network.findcar

import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng

internal class ReverseGeocodeCall(
    private val repository: FindCarRepository,
    private val latLng: LatLng,
    private val callback: (String?) -> Unit
) {

    operator fun invoke() {
        val geoCoder = Geocoder(repository.application)
        val geoCoderResponse: MutableList<Address>? =
            geoCoder.getFromLocation(
                latLng.latitude,
                latLng.longitude,
                10
            )
        when (geoCoderResponse == null || geoCoderResponse.isEmpty()) {
            true -> {
                callback(null)
            }
            false -> {
                val address = geoCoderResponse[0]
                if (address.maxAddressLineIndex >= 0) {
                    callback(address.getAddressLine(0))
                } else {
                    callback(null)
                }
            }
        }
    }

}
