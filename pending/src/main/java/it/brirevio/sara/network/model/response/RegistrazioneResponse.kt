package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * resend is transient, so it is client-side state, never read from the payload, and defaults to
 * false.
 */
data class RegistrazioneResponse(
        @Transient
        var resend: Boolean = false,
        @c_2("esito")
        override val esito: EsitoDTO?
) : GenericResponse(esito)
