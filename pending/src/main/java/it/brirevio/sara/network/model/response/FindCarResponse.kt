package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Both fields may be null, and esito is also passed up to GenericResponse.
 */
data class FindCarResponse(
    @field:c_2("body") val body: FindCarBody?,
    @field:c_2("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
