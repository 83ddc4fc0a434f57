/*
 * Outcome block of a response: a nullable numeric code, plus a description and a tracking id that
 * default to null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class EsitoDTO(
    @SerializedName("codice")
    val codice: Int?,
    @SerializedName("descrizione")
    val descrizione: String? = null,
    @SerializedName("trackingId")
    val trackingId: String? = null
)
