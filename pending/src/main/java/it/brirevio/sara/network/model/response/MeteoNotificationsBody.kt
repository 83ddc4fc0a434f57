package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Either list is null when the payload leaves it out; the getters return that null unchanged.
 */
data class MeteoNotificationsBody(
    @c_2("dataAggiornamento") private val dataAggiornamento: Long?,
    @c_2("notifiche") private val notifiche: List<MeteoNotificationDTO>?,
    @c_2("consigli") private val consigli: List<MeteoTipDTO>?,
) {

    fun getConsigli(): List<MeteoTipDTO>? = consigli

    fun getNotifiche(): List<MeteoNotificationDTO>? = notifiche
}
