package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The dates are plain strings: nothing here checks their format or that dataInizio comes before
 * dataFine.
 */
data class SarapassToChargeRequest(
        @JsonKey("codiceUtente") val codiceUtente: String? = null,
        @JsonKey("codiceDispositivo") val codiceDispositivo: String? = null,
        @JsonKey("dataInizio") val dataInizio: String? = null,
        @JsonKey("dataFine") val dataFine: String? = null
)
