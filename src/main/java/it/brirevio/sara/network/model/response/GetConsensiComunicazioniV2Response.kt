/*
 * Same shape as the non-V2 response, but Gson reads the body as ConsensiComunicazioniV2Body, and
 * esito also goes to GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class GetConsensiComunicazioniV2Response(
    @field:SerializedName("body") val body: ConsensiComunicazioniV2Body?,
    @field:SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
