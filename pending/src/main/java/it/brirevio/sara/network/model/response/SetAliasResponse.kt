package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

data class SetAliasResponse(
    @JsonKey("esito") private val esito: EsitoDTO?
) : GenericResponse(esito) {

    /**
     * Returns the same esito that was handed to GenericResponse.
     */
    override fun getEsito(): EsitoDTO? {
        return this.esito
    }
}
