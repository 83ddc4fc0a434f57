/*
 * Geocodes an address string and posts the first match's coordinates to locations, or null when
 * nothing matches.
 */
package it.brirevio.sara.network.map

import android.location.Address
import android.location.Geocoder
import android.util.Log
import com.google.android.gms.maps.model.LatLng

internal fun MapRepository.locationFromAddress(addressString: String) {


    val coder = Geocoder(application)
    val addresses: List<Address>?

    addresses = coder.getFromLocationName(addressString, 10)

    if (addresses != null && addresses!!.isNotEmpty()) {
        val addressLine = addresses!![0]

        // maxAddressLineIndex is -1 for an address without lines.
        if (addressLine.maxAddressLineIndex >= 0) {
            Log.d(MapRepository.logTag, "getLocationFromAddress: " + addressLine.getAddressLine(0))
        }

        val latLng = LatLng(addressLine.latitude, addressLine.longitude)
        locations.postValue(latLng)
    } else {
        locations.postValue(null)
    }

}
