package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Simulator reply: body may be null; esito is also passed to GenericResponse.
 */
data class GuidoBeneSimulatorResponse(
    @c_2("body")
    val body: GuidoBeneSimulatorBody?,
    @c_2("esito")
    override val esito: EsitoDTO?,
) : GenericResponse(esito)
