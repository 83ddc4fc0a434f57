/*
 * Gson wrapper pairing a nullable account body with the esito outcome, which is also handed to
 * GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class DistrazioneGuidaAccountResponse(
    @SerializedName(value = "body") val body: DistrazioneGuidaAccountBody?,
    @SerializedName(value = "esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
