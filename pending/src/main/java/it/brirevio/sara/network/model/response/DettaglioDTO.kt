package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * All three values are strings, so parse them before doing any arithmetic.
 */
data class DettaglioDTO(
    @c_2("valore") val valore: String?,
    @c_2("grandezza") val grandezza: String?,
    @c_2("percentuale") val percentuale: String?,
)
