/*
 * Holds the observable state of the notification screens and the coroutine handlers that guard
 * their calls. The extension functions in this package fetch through NotificationApi.
 * notificationReadCoroutine posts to notificationRead and hands readError to ResponseHelper for
 * failures; notificationsToReadCoroutine does the same with notificationsToRead and toReadError.
 * markAsRead edits an item inside the list already held by notificationList and posts that list
 * again.
 */
package it.brirevio.sara.network.notifications

import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.NotificationDTO
import it.brirevio.sara.network.model.response.NotificationListResponse
import it.brirevio.sara.network.model.response.NotificationReadResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NotificationsRepository(
    val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    val liveEventManager: LiveEventManager
) {
    /* === GET NOTIFICATIONS === */
    val notificationList = EventLiveData<NotificationListResponse>()
    /* === MARK NOTIFICATION AS READ === */
    val esito = EventLiveData<EsitoDTO>()
    val notificationRead = EventLiveData<NotificationReadResponse>()
    val readError = EventLiveData<NetworkError>()
    private val readErrorHandler = NotificationReadErrorHandler()
    /* === GET NOTIFICATION TO READ === */
    val notificationsToRead = EventLiveData<NotificationListResponse>()
    val toReadError = EventLiveData<NetworkError>()
    val toReadErrorHandler = NotificationsToReadErrorHandler()

    private inner class NotificationReadErrorHandler: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            readError.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    /**
     * Being public, it can be added to the launch context of notificationsToReadCoroutine. Any
     * exception thrown there then shows up as GENERIC_ERROR on toReadError.
     */
    inner class NotificationsToReadErrorHandler: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            toReadError.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    fun markAsRead(notificationDTO: NotificationDTO?) {
        if (notificationDTO == null) return
        // A notification without idMarketingCloud cannot be matched against the list, so nothing
        // changes and nothing is posted.
        val itemId = notificationDTO.idMarketingCloud ?: return
        val itemList = notificationList.value
        itemList
            ?.body
            ?.notifiche
            ?.find { it.idMarketingCloud == itemId }
            ?.markAsRead()
        // The same list object, changed in place, is posted again so observers of notificationList
        // see the new read state. When no item matches, the unchanged list is still reposted.
        notificationList.postValue(itemList)
    }

    companion object
}
