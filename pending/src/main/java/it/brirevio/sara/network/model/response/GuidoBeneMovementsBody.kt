package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Every field is nullable, so callers must handle absent trips or page id.
 */
data class GuidoBeneMovementsBody(
    @c_2("numTrips") val numTrips: Int?,
    @c_2("trips") val trips: List<MovementDTO>?,
    @c_2("nextPageId") val nextPageId: String?,
)
