package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Carries only the outcome; this reply has no body field.
 */
data class MeteoEnterResponse(
    @c_2("esito")
    override val esito: EsitoDTO?,
) : GenericResponse(esito)
