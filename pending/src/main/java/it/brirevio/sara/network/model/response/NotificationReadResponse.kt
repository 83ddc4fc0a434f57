package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * The outcome is declared here and also passed to GenericResponse.
 */
data class NotificationReadResponse(
    @c_2("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
