/*
 * Gson-mapped reply pairing the optional link body with the outcome block handed to
 * GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class PayByLinkResponse(
    @SerializedName("body")
    val body: PayByLinkBody?,
    @SerializedName("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
