package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Like the other change responses, this carries only esito.
 */
data class ChangePasswordResponse(
        @c_2("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
