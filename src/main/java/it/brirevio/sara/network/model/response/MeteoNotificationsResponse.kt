/*
 * Pairs the optional notifications body with the esito outcome, which is handed to
 * GenericResponse; getBody exposes the body.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class MeteoNotificationsResponse(
    @SerializedName("body") private val body: MeteoNotificationsBody?,
    @SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito) {

    fun getBody(): MeteoNotificationsBody? = body
}
