package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * esito is also passed to GenericResponse, so both see one value; body may be null.
 */
data class ConfigurationResponse(
    @JsonKey("body")
    val body: ConfigurationBody?,
    @JsonKey("esito")
    override val esito: EsitoDTO?
): GenericResponse(esito)
