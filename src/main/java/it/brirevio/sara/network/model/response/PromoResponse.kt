/*
 * Gson envelope that pairs a promotion list body with its esito outcome, passed on to
 * GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class PromoResponse(
    @SerializedName("body")
    val body: PromoBody?,
    @SerializedName("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
