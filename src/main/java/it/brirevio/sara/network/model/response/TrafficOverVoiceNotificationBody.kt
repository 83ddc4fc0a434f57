/*
 * Gson model holding a PreferredWayDTO and a list of DetailNotificationResponseDTO entries. Either
 * one is null when the JSON omits it.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class TrafficOverVoiceNotificationBody(
    @field:SerializedName("preferredWayDTO") val preferredWayDTO: PreferredWayDTO?,
    @field:SerializedName("listResponseNotificationDTO") val listResponseNotificationDTO: List<DetailNotificationResponseDTO>?
)
