package it.brirevio.sara.network.notifications

import app.storage.ResponseHelper
import it.brirevio.sara.network.model.response.NotificationListResponse

/**
 * Posts to notificationsToRead only when ResponseHelper.handleResponse returns a result. readError is not
 * involved here: toReadError is what goes to handle.
 */
suspend fun NotificationsRepository.notificationsToReadCoroutine() {
    val call = retrofitWorker.createService(NotificationApi::class.java).getNotifications(soloDaLeggere = true)
    ResponseHelper.handleResponse<NotificationListResponse>(call, liveEventManager, toReadError)?.let(notificationsToRead::postValue)
}
