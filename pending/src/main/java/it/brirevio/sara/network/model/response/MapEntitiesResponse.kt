package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Entities reply: body may be null; esito is also passed to GenericResponse.
 */
data class MapEntitiesResponse(
    @c_2("body")
    val body: MapEntitiesBody?,
    @c_2("esito")
    override val esito: EsitoDTO?,
) : GenericResponse(esito)
