package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * tpVeicolo defaults to 1 when omitted; targa may be null.
 */
data class ValidaTargaRequest(
    @c_2("tpVeicolo") val tpVeicolo: Int = 1,
    @c_2("targa") val targa: String?
)
