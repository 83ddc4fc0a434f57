package it.brirevio.sara.network.model.response

import json.JsonKey

/**
 * Same body type as DistrazioneGuidaAccountResponse, so both parse identically.
 */
data class DistrazioneGuidaEnterResponse(
    @JsonKey(value = "body") val body: DistrazioneGuidaAccountBody?,
    @JsonKey(value = "esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
