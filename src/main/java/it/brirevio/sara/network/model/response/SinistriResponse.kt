/*
 * Pairs the parsed claims body with the esito outcome passed to GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class SinistriResponse(
    @SerializedName("body") val body: SinistriBody?,
    @SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
