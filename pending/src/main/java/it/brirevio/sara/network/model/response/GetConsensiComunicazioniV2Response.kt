package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * The body type is ConsensiComunicazioniV2Body, distinct from the non-V2 response's body.
 */
data class GetConsensiComunicazioniV2Response(
    @field:c_2("body") val body: ConsensiComunicazioniV2Body?,
    @field:c_2("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
