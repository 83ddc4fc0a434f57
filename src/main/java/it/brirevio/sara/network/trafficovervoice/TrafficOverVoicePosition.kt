/*
 * Pairs a map coordinate with an optional address for a route point.
 */
package it.brirevio.sara.network.trafficovervoice

import com.google.android.gms.maps.model.LatLng

data class TrafficOverVoicePosition(
    val latLng: LatLng,
    val address: String?
)
