/*
 * Response that carries only the esito outcome, which it hands to GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class RegistrazioneConfermaResponse(
        @SerializedName("esito")
        override val esito: EsitoDTO?
) : GenericResponse(esito)
