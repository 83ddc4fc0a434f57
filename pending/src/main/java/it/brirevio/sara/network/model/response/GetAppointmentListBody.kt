package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * The list may be null as well as empty, so check both before use.
 */
data class GetAppointmentListBody(
    @field:c_2("listaAppuntamenti") val listaAppuntamenti: List<AppointmentDTO>?
)
