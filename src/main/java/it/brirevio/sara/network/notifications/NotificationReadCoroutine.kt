package it.brirevio.sara.network.notifications

import app.storage.ResponseHelper
import it.brirevio.sara.network.model.response.NotificationReadResponse

/**
 * Posts to notificationRead only when ResponseHelper.handleResponse returns a result. readError and
 * liveEventManager are handed to handle for its error reporting.
 */
suspend fun NotificationsRepository.notificationReadCoroutine(id: String) {
    val call = retrofitWorker.createService(NotificationApi::class.java).markNotificationRead(id)
    ResponseHelper.handleResponse<NotificationReadResponse>(call, liveEventManager, readError)?.let(notificationRead::postValue)
}
