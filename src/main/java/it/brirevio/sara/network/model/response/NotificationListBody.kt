package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * totale is non-nullable here, while notifiche may be null.
 */
data class NotificationListBody(
    @JsonKey("totale") private val totale: Long,
    @JsonKey("notifiche") val notifiche: List<NotificationDTO>?
)
