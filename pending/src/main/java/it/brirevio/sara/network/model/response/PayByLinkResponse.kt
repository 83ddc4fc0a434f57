package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Body and outcome are independent, and either may be null.
 */
data class PayByLinkResponse(
    @c_2("body")
    val body: PayByLinkBody?,
    @c_2("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
