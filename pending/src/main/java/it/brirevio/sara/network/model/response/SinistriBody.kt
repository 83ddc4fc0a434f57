package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

data class SinistriBody(
    @JsonKey("totale") private val totale: Int?,
    @JsonKey("sinistri") private val sinistri: List<SinistroDTO>?
) {
    /**
     * Null when the payload lacks "sinistri"; no empty-list default.
     */
    fun getSinistri(): List<SinistroDTO>? {
        return this.sinistri
    }
}
