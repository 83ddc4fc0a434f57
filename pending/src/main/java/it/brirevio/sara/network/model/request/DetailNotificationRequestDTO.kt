package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * days may be null or empty, and hour is carried as plain text.
 */
data class DetailNotificationRequestDTO(
    @c_2("days")
    private val days: List<Int>?,
    @c_2("hour")
    private val hour: String?,
    @c_2("tripType")
    private val tripType: String?
)
