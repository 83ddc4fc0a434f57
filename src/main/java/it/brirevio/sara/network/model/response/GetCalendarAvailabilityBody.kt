/*
 * Gson maps three JSON keys onto nullable fields, settimana to week, tipoAppuntamento to
 * appointmentType, and resourceId under the same name.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class GetCalendarAvailabilityBody(
    @field:SerializedName("settimana") val week: List<WeekDTO>?,
    @field:SerializedName("tipoAppuntamento") val appointmentType: List<String>?,
    @field:SerializedName("resourceId") val resourceId: String?
)
