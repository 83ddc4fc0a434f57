package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both codes are nullable and stay null when a key is absent.
 */
data class TelepassDTO(
    @field:JsonKey("codiceUtente") val codiceUtente: String?,
    @field:JsonKey("codiceDispositivo") val codiceDispositivo: String?
)
