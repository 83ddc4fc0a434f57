/*
 * Gson shape of the notification list body: the notifications and their total count.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class NotificationListBody(
    @SerializedName("totale") private val totale: Long,
    @SerializedName("notifiche") val notifiche: List<NotificationDTO>?
)
