package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * Both identifiers are required non-null strings with no defaults.
 */
data class PayByLinkRequest(
    @field:c_2("idTitolo") val idTitolo: String,
    @field:c_2("numeroPolizza") val numeroPolizza: String
)
