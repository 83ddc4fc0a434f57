package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * esito is also handed to GenericResponse, so the base class holds the same outcome.
 */
data class GuidoBeneMovementDetailResponse(
    @c_2("body") val body: GuidoBeneMovementDetailBody?,
    @c_2("esito") override val esito: EsitoDTO?,
) : GenericResponse(esito)
