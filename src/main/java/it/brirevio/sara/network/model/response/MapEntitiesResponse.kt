/*
 * Gson reply wrapping a MapEntitiesBody, with esito also passed to the GenericResponse
 * constructor.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class MapEntitiesResponse(
    @SerializedName("body")
    val body: MapEntitiesBody?,
    @SerializedName("esito")
    override val esito: EsitoDTO?,
) : GenericResponse(esito)
