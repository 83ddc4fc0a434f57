/*
 * Gson reply holding a premium body, with esito handed up to GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class GuidoBeneSimulatorResponse(
    @SerializedName("body")
    val body: GuidoBeneSimulatorBody?,
    @SerializedName("esito")
    override val esito: EsitoDTO?,
) : GenericResponse(esito)
