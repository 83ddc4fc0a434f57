/*
 * A nullable latitude and longitude pair, used as the start or target point in
 * TrafficOverVoiceDestinationRequest.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class TovDestinationPoint(
        @SerializedName("latitude") val latitude: Double?,
        @SerializedName("longitude") val longitude: Double?)
