/*
 * Request body that creates a notification from one PreferredWayDTO, taken from the response
 * models, and a list of DetailNotificationRequestDTO entries; both are nullable with no default.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

import it.brirevio.sara.network.model.response.PreferredWayDTO

data class TrafficOverVoiceCreateNotificationRequest(
        @SerializedName("preferredWayDTO") val preferredWayDTO: PreferredWayDTO?,
        @SerializedName("listDetailNotificationDTO") val listDetailNotificationDTO: List<DetailNotificationRequestDTO>?
)
