package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both coordinates are nullable Doubles, so check each before building a position.
 */
data class TovTargetPoint(
    @field:JsonKey("indirizzoTarget") val indirizzoTarget: String?,
    @field:JsonKey("latitude") val latitude: Double?,
    @field:JsonKey("longitude") val longitude: Double?
)
