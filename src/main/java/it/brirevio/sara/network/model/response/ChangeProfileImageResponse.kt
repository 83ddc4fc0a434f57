/*
 * Gson-mapped envelope pairing a ChangeProfileImageBody with an EsitoDTO passed on to
 * GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ChangeProfileImageResponse(
        @SerializedName("body") val body: ChangeProfileImageBody?,
        @SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
