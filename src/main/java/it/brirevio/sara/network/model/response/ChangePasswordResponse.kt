/*
 * Response carrying only an EsitoDTO, forwarded to the GenericResponse constructor.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(
        @SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
