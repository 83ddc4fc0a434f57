/*
 * Gson wrapper pairing a news body with the esito that GenericResponse also receives.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class NewsResponse(
    @SerializedName("body") val body: NewsBody?,
    @SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
