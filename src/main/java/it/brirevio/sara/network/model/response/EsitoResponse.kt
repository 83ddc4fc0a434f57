/*
 * Response that carries only an outcome and passes it to GenericResponse through the constructor.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class EsitoResponse(
    @SerializedName("esito")
    override val esito: EsitoDTO?
) :
    GenericResponse(esito)
