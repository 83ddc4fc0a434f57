/*
 * Gson model holding only the optional posizioneCarroattrezzi object of a response.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class CarroattrezziMonitorBody(
        @SerializedName("posizioneCarroattrezzi")
        val posizioneCarroattrezzi: PosizioneCarroattrezziDTO?
)
