/*
 * Same shape as the account response: a nullable DistrazioneGuidaAccountBody plus esito, which is
 * forwarded to GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class DistrazioneGuidaEnterResponse(
    @SerializedName(value = "body") val body: DistrazioneGuidaAccountBody?,
    @SerializedName(value = "esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
