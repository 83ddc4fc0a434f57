package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * esito is given to GenericResponse and also kept as this class's own property.
 */
data class PromoDetailResponse(
    @c_2("body")
    val body: PromoDetailBody?,
    @c_2("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
