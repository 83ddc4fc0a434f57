package it.brirevio.sara.network.model.response

import json.JsonKey

/**
 * totale is non-nullable here, while notifiche may be null.
 */
data class NotificationListBody(
    @JsonKey("totale") private val totale: Long,
    @JsonKey("notifiche") val notifiche: List<NotificationDTO>?
)
