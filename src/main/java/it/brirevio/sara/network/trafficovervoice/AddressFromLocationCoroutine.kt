/*
 * Reverse-geocodes a coordinate with Geocoder, asking for up to ten matches, and passes the first
 * address line of the first match to the callback, or null when there is none.
 */
package it.brirevio.sara.network.trafficovervoice

import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng

fun TrafficOverVoiceRepository.addressFromLocation(location: LatLng, callback: (String?) -> Unit) {
    val geocoder = Geocoder(application)
    val list = geocoder.getFromLocation(location.latitude, location.longitude, 10)
    if (list.isNullOrEmpty())
        callback(null)
    else if (list[0].maxAddressLineIndex >= 0)
        callback(list[0].getAddressLine(0))
    else
        callback(null)
}
