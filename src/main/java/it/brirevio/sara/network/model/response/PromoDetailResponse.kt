/*
 * Gson envelope that pairs a promotion detail body with the esito outcome, which it also passes to
 * GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class PromoDetailResponse(
    @SerializedName("body")
    val body: PromoDetailBody?,
    @SerializedName("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
