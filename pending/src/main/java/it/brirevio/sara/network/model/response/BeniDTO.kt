package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each list may be null or empty independently; absent keys stay null.
 */
data class BeniDTO(
        @JsonKey("veicoli")
        val veicoli: List<VeicoloDTO>?,
        @JsonKey("fabbricati")
        val fabbricati: List<FabbricatoDTO>?,
        @JsonKey("persone")
        val persone: List<PersonaDTO>?,
        @JsonKey("altro")
        val altro : List<AltroDTO>?
)
