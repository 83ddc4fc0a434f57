package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * body may be null even when esito is present.
 */
data class ChangeProfileImageResponse(
        @c_2("body") val body: ChangeProfileImageBody?,
        @c_2("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
