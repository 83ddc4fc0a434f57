package it.brirevio.sara.network.model.response

import json.JsonKey

data class SinistriResponse(
    @JsonKey("body") private val body: SinistriBody?,
    @JsonKey("esito") private val esito: EsitoDTO?
) : GenericResponse(esito) {

    override fun getEsito(): EsitoDTO? {
        return this.esito
    }

    /**
     * Null when the payload has no "body" key.
     */
    fun getBody(): SinistriBody? {
        return this.body
    }
}
