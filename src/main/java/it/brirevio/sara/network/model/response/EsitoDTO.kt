package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * codice has no default and must always be passed; descrizione and trackingId default to null.
 */
data class EsitoDTO(
    @SerializedName("codice")
    private val codice: Int?,
    @SerializedName("descrizione")
    private val descrizione: String? = null,
    @SerializedName("trackingId")
    private val trackingId: String? = null
) {
    fun getCodice(): Int? = codice

    fun getDescrizione(): String? = descrizione

    fun getTrackingId(): String? =
        trackingId
}
