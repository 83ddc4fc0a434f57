/*
 * Gson reply with no body: only esito, forwarded to GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class MeteoEnterResponse(
    @SerializedName("esito")
    override val esito: EsitoDTO?,
) : GenericResponse(esito)
