package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields are nullable, so the notification list may be missing entirely.
 */
data class TrafficOverVoiceNotificationBody(
    @field:JsonKey("preferredWayDTO") val preferredWayDTO: PreferredWayDTO?,
    @field:JsonKey("listResponseNotificationDTO") val listResponseNotificationDTO: List<DetailNotificationResponseDTO>?
)
