package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * posizioneCarroattrezzi stays null when the response omits the key.
 */
data class CarroattrezziMonitorBody(
        @JsonKey("posizioneCarroattrezzi")
        val posizioneCarroattrezzi: PosizioneCarroattrezziDTO?
)
