package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * body and esito are nullable, and esito also goes to GenericResponse.
 */
data class GetCasiBaremesResponse(
    @field:c_2("body") val body: GetCasiBaremesBody?,
    @field:c_2("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
