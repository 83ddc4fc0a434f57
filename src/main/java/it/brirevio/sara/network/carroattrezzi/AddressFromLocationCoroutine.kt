/*
 * Reverse-geocodes a location with the platform Geocoder. On success it posts false to
 * failureEvent and the first address line to addressEvent; otherwise it posts true to
 * failureEvent.
 */
package it.brirevio.sara.network.carroattrezzi

import android.location.Geocoder
import android.location.Location

suspend fun CarroattrezziRepository.addressFromLocationCoroutine(location: Location) {
    val geocoder = Geocoder(application)
    val list = geocoder.getFromLocation(location.latitude, location.longitude, 10)
    if (list.isNullOrEmpty()) failureEvent.postValue(true)
    else {
        val address = list[0]
        // sending back first line
        if (address.maxAddressLineIndex >= 0) {
            failureEvent.postValue(false)
            addressEvent.postValue(address.getAddressLine(0))
        } else {
            failureEvent.postValue(true)
        }
    }
}
