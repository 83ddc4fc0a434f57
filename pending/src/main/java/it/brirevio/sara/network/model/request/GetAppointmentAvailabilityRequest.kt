package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * agencyCode is non-null, so Kotlin callers cannot pass null at compile time.
 */
data class GetAppointmentAvailabilityRequest(
    @c_2("codiceAgenzia")
    private val agencyCode: String
)
