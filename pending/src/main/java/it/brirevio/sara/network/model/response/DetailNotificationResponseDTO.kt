package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Every field is nullable, so callers must handle each one being absent.
 */
data class DetailNotificationResponseDTO(
    @c_2("id") val id: String?,
    @c_2("day") val day: Int?,
    @c_2("hour") val hour: String?,
    @c_2("tripType") val tripType: String?,
)
