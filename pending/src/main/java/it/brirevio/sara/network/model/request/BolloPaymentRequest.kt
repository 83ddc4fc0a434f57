package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * Every field is non-null, so no argument may be omitted or null.
 */
data class BolloPaymentRequest(
    @c_2("targa") private val targa: String,
    @c_2("tipoVeicolo") private val tipoVeicolo: Int,
    @c_2("codiceRegione") private val codiceRegione: Int
)
