/*
 * Response carrying only an EsitoDTO, which it forwards to GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ChangeEmailConfirmResponse(
        @SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
