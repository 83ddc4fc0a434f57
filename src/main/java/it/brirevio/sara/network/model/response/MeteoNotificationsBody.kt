/*
 * Holds the notifications payload: the notifiche and consigli lists, each possibly null, are
 * exposed by getters, while dataAggiornamento is parsed and kept private.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class MeteoNotificationsBody(
    @SerializedName("dataAggiornamento") private val dataAggiornamento: Long?,
    @SerializedName("notifiche") private val notifiche: List<MeteoNotificationDTO>?,
    @SerializedName("consigli") private val consigli: List<MeteoTipDTO>?,
) {

    fun getConsigli(): List<MeteoTipDTO>? = consigli

    fun getNotifiche(): List<MeteoNotificationDTO>? = notifiche
}
