package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Carries only the outcome, which is handed to GenericResponse.
 */
data class MeteoNotificationReadResponse(
    @c_2("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
