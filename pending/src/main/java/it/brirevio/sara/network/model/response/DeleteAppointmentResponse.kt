package it.brirevio.sara.network.model.response

import G5.c_2
import N8.t_2

/**
 * The same esito overrides the inherited property and is passed to GenericResponse.
 */
data class DeleteAppointmentResponse(
    @c_2("body") private val body: t_2?,
    @c_2("esito") override val esito: EsitoDTO?,
) : GenericResponse(esito)
