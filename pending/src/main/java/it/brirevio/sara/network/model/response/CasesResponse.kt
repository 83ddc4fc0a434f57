package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * esito is overridden here and also passed up to GenericResponse, so both see the same value.
 */
data class CasesResponse(
        @c_2("body") val body: CasesBody?,
        @c_2("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
