package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields may be null; esito is also passed up to GenericResponse.
 */
data class ProfileResponse(
    @JsonKey("body") val body: ProfileBody?,
    @JsonKey("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
