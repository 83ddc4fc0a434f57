package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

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
