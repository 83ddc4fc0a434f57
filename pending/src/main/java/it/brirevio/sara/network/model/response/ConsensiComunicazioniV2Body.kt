package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Same singular key as ConsensiComunicazioniBody, but holding a non-null list.
 */
data class ConsensiComunicazioniV2Body(
    @JsonKey("consensiComunicazione")
    val consensiComunicazioni: List<ConsensoComunicazioniV2DTO>,
)
