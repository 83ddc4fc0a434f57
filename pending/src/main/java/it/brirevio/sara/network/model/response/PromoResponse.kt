package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Same shape as PromoDetailResponse, but the body is a PromoBody.
 */
data class PromoResponse(
    @c_2("body")
    val body: PromoBody?,
    @c_2("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
