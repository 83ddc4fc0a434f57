package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Data class equality compares only body and esito, the constructor properties.
 */
data class GetCalendarAvailabilityResponse(
    @field:c_2("body") val body: GetCalendarAvailabilityBody?,
    @field:c_2("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
