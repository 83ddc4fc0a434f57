/*
 * Gson maps body and esito, both nullable; esito is also handed to GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ConfigurationResponse(
    @SerializedName("body")
    val body: ConfigurationBody?,
    @SerializedName("esito")
    override val esito: EsitoDTO?
): GenericResponse(esito)
