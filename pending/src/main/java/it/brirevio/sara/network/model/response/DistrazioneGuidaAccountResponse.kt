package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * esito is handed to GenericResponse as well as kept here.
 */
data class DistrazioneGuidaAccountResponse(
    @JsonKey(value = "body") val body: DistrazioneGuidaAccountBody?,
    @JsonKey(value = "esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
