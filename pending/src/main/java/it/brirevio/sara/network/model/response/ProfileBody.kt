package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both parts may be null; agenzia is a list, so it may also be empty.
 */
data class ProfileBody(
    @JsonKey("utente") val utente: UtenteDTO?,
    @JsonKey("agenzia") val agenzia: List<AgenziaDTO>?
)
