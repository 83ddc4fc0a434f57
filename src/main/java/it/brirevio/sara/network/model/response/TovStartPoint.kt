package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both coordinates are nullable Doubles, so check each before building a position.
 */
data class TovStartPoint(
    @field:JsonKey("indirizzoStart") val indirizzoStart: String?,
    @field:JsonKey("latitude") val latitude: Double?,
    @field:JsonKey("longitude") val longitude: Double?
)
