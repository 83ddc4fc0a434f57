package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * esito is handed to GenericResponse, while body can be null on its own.
 */
data class TrafficOverVoiceDestinationResponse(
    @field:JsonKey("body") val body: TrafficOverVoiceDestinationBody?,
    @field:JsonKey("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
