package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * All three fields are independently nullable, and none guarantees another is present.
 */
data class GetCalendarAvailabilityBody(
    @field:c_2("settimana") val week: List<WeekDTO>?,
    @field:c_2("tipoAppuntamento") val appointmentType: List<String>?,
    @field:c_2("resourceId") val resourceId: String?
)
