package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * body can be null independently of esito, so check each separately.
 */
data class GetAppointmentReasonsResponse(
    @field:c_2("body") val body: GetAppointmentReasonsBody?,
    @field:c_2("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
