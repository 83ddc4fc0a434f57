package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * esito is handed to GenericResponse; body stays a raw string.
 */
data class AppointmentResponse(
    @c_2("body")
    val body: String?,
    @c_2("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
