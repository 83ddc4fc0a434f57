package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both coordinates are nullable, and nothing here limits them to a valid latitude or longitude
 * range.
 */
data class TovDestinationPoint(
        @JsonKey("latitude") val latitude: Double?,
        @JsonKey("longitude") val longitude: Double?)
