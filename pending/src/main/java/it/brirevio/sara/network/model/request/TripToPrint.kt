package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * Request carrying one trip id; idViaggio is the only non-nullable field.
 */
data class TripToPrint(
    @c_2("idViaggio") val idViaggio: String

)
