package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Outcome-only response: the same esito is passed to GenericResponse and returned by getEsito.
 */
data class EsitoResponse(
    @SerializedName("esito")
    private val esito: EsitoDTO?
) :
    GenericResponse(esito) {

    override fun getEsito(): EsitoDTO? = esito
}
