package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName as JsonKey

import it.brirevio.sara.network.model.response.PreferredWayDTO

/**
 * PreferredWayDTO is imported from the response package, so this request reuses a response model.
 */
data class TrafficOverVoiceCreateNotificationRequest(
        @JsonKey("preferredWayDTO") val preferredWayDTO: PreferredWayDTO?,
        @JsonKey("listDetailNotificationDTO") val listDetailNotificationDTO: List<DetailNotificationRequestDTO>?
)
