package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * esito is overridden here and also handed to the GenericResponse constructor.
 */
data class GetAppointmentListResponse(
    @field:c_2("body") val body: GetAppointmentListBody?,
    @field:c_2("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
