package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Carries only the esito, with no body.
 */
data class RegistrazioneConfermaResponse(
        @c_2("esito")
        override val esito: EsitoDTO?
) : GenericResponse(esito)
