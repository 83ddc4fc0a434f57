package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * The property name differs from its annotation string, and renaming the property leaves that
 * string unchanged.
 */
data class GetAppointmentReasonsBody(
    @field:c_2("motivoAppuntamento") val appointmentReasons: List<String>?
)
