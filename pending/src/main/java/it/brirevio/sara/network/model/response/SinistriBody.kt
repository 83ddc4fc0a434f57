package it.brirevio.sara.network.model.response

import json.JsonKey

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
