/*
 * Gson-mapped profile reply: optional body plus the esito outcome, passed on to GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("body") val body: ProfileBody?,
    @SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
