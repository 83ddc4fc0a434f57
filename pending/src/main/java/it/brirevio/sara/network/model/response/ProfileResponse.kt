package it.brirevio.sara.network.model.response

import json.JsonKey

/**
 * Both fields may be null; esito is also passed up to GenericResponse.
 */
data class ProfileResponse(
    @JsonKey("body") val body: ProfileBody?,
    @JsonKey("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
