package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Only codiceAgenzia has a default, so it may be omitted when building this object and then stays
 * null.
 */
data class AppointmentDetailsDTO(
    @c_2("motivoAppuntamento")
    val appointmentReason: String?,
    @c_2("resourceId")
    val resourceId: String?,
    @c_2("tipoAppuntamento")
    val appointmentType: String?,
    @c_2("territoryId")
    val territoryId: String?,
    @c_2("inizioAppuntamento")
    val appointmentStart: String?,
    @c_2("note")
    val notes: String?,
    @c_2("fineAppuntamento")
    val appointmentEnd: String?,
    @c_2("codiceAgenzia")
    val codiceAgenzia: String? = null
)
