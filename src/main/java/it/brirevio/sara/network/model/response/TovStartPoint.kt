/*
 * Gson model for a start point: an address string plus coordinates. Each field is nullable, so a
 * missing latitude stays null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class TovStartPoint(
    @field:SerializedName("indirizzoStart") val indirizzoStart: String?,
    @field:SerializedName("latitude") val latitude: Double?,
    @field:SerializedName("longitude") val longitude: Double?
)
