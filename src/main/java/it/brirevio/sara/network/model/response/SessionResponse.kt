/*
 * Carries only the esito outcome, handed up to GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class SessionResponse(
    @SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
