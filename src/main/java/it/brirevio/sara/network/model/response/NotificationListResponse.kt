/*
 * Gson wrapper pairing a notification list body with the esito passed up to GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class NotificationListResponse(
    @SerializedName("body") val body: NotificationListBody?,
    @SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
