/*
 * Gson model carrying two nullable string codes, codiceUtente and codiceDispositivo, with no logic
 * of its own.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class TelepassDTO(
    @field:SerializedName("codiceUtente") val codiceUtente: String?,
    @field:SerializedName("codiceDispositivo") val codiceDispositivo: String?
)
