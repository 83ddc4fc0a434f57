/*
 * Request body for a charge query, built from user and device codes plus dataInizio and dataFine.
 * Both dates are plain strings, so the caller sets their format.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class SarapassToChargeRequest(
        @SerializedName("codiceUtente") val codiceUtente: String? = null,
        @SerializedName("codiceDispositivo") val codiceDispositivo: String? = null,
        @SerializedName("dataInizio") val dataInizio: String? = null,
        @SerializedName("dataFine") val dataFine: String? = null
)
