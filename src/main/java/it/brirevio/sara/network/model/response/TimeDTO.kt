package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Start and end times stay raw strings, since nothing here parses or checks them.
 */
data class TimeDTO(
    @field:JsonKey("territoryId") val territoryId: String?,
    @field:JsonKey("label") val label: String?,
    @field:JsonKey("startDateTime") val startDateTime: String?,
    @field:JsonKey("endDateTime") val endDateTime: String?
)
