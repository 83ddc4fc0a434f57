package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Same body type as DistrazioneGuidaAccountResponse, so both parse identically.
 */
data class DistrazioneGuidaEnterResponse(
    @JsonKey(value = "body") val body: DistrazioneGuidaAccountBody?,
    @JsonKey(value = "esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
