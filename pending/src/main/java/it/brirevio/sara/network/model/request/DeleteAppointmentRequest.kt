package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * idAppointment is non-null, so the request cannot be built without it.
 */
data class DeleteAppointmentRequest(
    @c_2("idAppuntamento")
    private val idAppointment: String
)
