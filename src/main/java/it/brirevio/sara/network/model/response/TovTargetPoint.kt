/*
 * Gson model for a target point: an address string plus coordinates. Each field is nullable, so a
 * missing longitude stays null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class TovTargetPoint(
    @field:SerializedName("indirizzoTarget") val indirizzoTarget: String?,
    @field:SerializedName("latitude") val latitude: Double?,
    @field:SerializedName("longitude") val longitude: Double?
)
