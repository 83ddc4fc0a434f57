package it.brirevio.sara.network.model.response

import json.JsonKey

/**
 * posizioneCarroattrezzi stays null when the response omits the key.
 */
data class CarroattrezziMonitorBody(
        @JsonKey("posizioneCarroattrezzi")
        val posizioneCarroattrezzi: PosizioneCarroattrezziDTO?
)
