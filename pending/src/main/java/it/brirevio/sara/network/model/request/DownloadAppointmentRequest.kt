package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * The appointment id is required and non-null, unlike most requests in this package.
 */
data class DownloadAppointmentRequest(
    @c_2("idAppuntamento")
    private val idAppointment: String
)
