package it.brirevio.sara.network.model.response

import json.JsonKey

/**
 * Same singular key as ConsensiComunicazioniBody, but holding a non-null list.
 */
data class ConsensiComunicazioniV2Body(
    @JsonKey("consensiComunicazione")
    val consensiComunicazioni: List<ConsensoComunicazioniV2DTO>,
)
