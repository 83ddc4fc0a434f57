package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The JSON key is singular, consensiComunicazione, and the property is non-nullable.
 */
data class ConsensiComunicazioniBody(
    @JsonKey("consensiComunicazione")
    val consensiComunicazioni: ConsensiComunicazioni,
)
