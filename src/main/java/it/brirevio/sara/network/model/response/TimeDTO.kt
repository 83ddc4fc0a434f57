/*
 * Gson model with a territoryId, a label and start and end times kept as raw strings, so no date
 * parsing or checking happens here.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class TimeDTO(
    @field:SerializedName("territoryId") val territoryId: String?,
    @field:SerializedName("label") val label: String?,
    @field:SerializedName("startDateTime") val startDateTime: String?,
    @field:SerializedName("endDateTime") val endDateTime: String?
)
