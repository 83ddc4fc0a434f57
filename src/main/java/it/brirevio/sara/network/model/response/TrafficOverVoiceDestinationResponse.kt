/*
 * Response envelope pairing a nullable TrafficOverVoiceDestinationBody with esito, which is also
 * passed to the GenericResponse constructor.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class TrafficOverVoiceDestinationResponse(
    @field:SerializedName("body") val body: TrafficOverVoiceDestinationBody?,
    @field:SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
