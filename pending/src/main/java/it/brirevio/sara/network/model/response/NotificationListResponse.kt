package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * esito is handed to GenericResponse; notifications live in body.
 */
data class NotificationListResponse(
    @JsonKey("body") val body: NotificationListBody?,
    @JsonKey("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
