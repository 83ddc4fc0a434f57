package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Uses ConsensiComunicazioniBody, while the V2 response uses a separate body type.
 */
data class GetConsensiComunicazioniResponse(
    @field:c_2("body") val body: ConsensiComunicazioniBody?,
    @field:c_2("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
