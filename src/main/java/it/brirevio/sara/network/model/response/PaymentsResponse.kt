/*
 * Response envelope that pairs the payments body with an EsitoDTO outcome and hands the outcome to
 * GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class PaymentsResponse(
    @SerializedName("body")
    val body: PaymentsBody?,
    @SerializedName("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
