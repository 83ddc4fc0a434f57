/*
 * Wraps the plate-check body and hands "esito" to the GenericResponse constructor as well.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ValidaTargaResponse(
    @SerializedName("body")
    val body: ValidaTargaBody?,
    @SerializedName("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
