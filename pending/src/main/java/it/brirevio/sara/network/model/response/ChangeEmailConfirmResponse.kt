package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Only esito is modelled; this response has no body field.
 */
data class ChangeEmailConfirmResponse(
        @c_2("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
