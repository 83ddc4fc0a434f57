package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * Either value may be null, but both must still be passed explicitly.
 */
data class PolizzaRuotaLibera(
    @field:c_2("idPolizza") val idPolizza: String?,
    @field:c_2("targa") val targa: String?
)
