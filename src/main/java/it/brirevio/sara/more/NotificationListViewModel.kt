/*
 * Starts the inbox load through the repository when constructed and exposes the repository's
 * LiveData through mappings that clear isLoading when a list, a status or a read error arrives.
 * combinedState merges the list, the error flag and isLoading into the loading value alone. A tap
 * stores the notification and starts the read call. setBackTitle then uses that stored
 * notification once, and onCleared may request a refresh.
 */
package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import android.net.Uri
import app.home.combine.combineThree
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.NotificationDTO
import it.brirevio.sara.network.notifications.notificationListCall
import it.brirevio.sara.network.notifications.notificationReadCoroutine
import kotlinx.coroutines.launch
import it.brirevio.sara.network.notifications.NotificationsRepository
import app.livedata.LiveEventManager
import app.storage.ResponseHelper
import javax.inject.Inject

class NotificationListViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val notificationsRepository: NotificationsRepository) : AndroidViewModel(application) {

    companion object {
        const val INITIAL_STATE = 0
    }

    val isLoading = MutableLiveData(false)
    val notificationListLiveData =
        notificationsRepository.notificationList.map { response ->
            isLoading.value = false
            response
        }
    /** True when the inbox could not be read (the page then shows its error layout). */
    @JvmField val esitoLiveData: androidx.lifecycle.LiveData<Boolean?> = notificationsRepository.esito.map { esito ->
        isLoading.value = false
        // The check is inverted, so an ok status maps to false and any other status maps to true.
        !ResponseHelper.isEsitoOk(esito)
    }
    val combinedState = combineThree(notificationListLiveData, esitoLiveData, isLoading) { _, _, loading -> loading }
    val selectedNotificationLiveData =
        notificationsRepository.notificationRead.map { result ->
            pendingClear = true
            result
        }
    val esitoErrorLiveData = notificationsRepository.readError.map { error ->
        isLoading.value = false
        error
    }
    var selectedNotification: NotificationDTO? = null
    private var pendingClear = false

    init {
        // Set before the call starts, so loading shows until the list or status mapping turns it
        // off.
        isLoading.value = true
        ResponseHelper.launchCall(
            viewModelScope,
            { notificationsRepository.notificationListCall() },
            liveEventManager,
            notificationsRepository.notificationList,
            notificationsRepository.esito
        )
    }

    /** A tapped notification is marked read on the backend; then its link opens (selectedNotificationLiveData). */
    fun readNotification(notification: NotificationDTO) {
        selectedNotification = notification
        // Without an id no read call is made, but the notification stays stored for setBackTitle.
        val id = notification.idMarketingCloud ?: return
        liveEventManager.loading.value = true
        viewModelScope.launch { notificationsRepository.notificationReadCoroutine(id) }
    }

    fun setBackTitle() {
        selectedNotification?.let {
            // Its link opens once: an inbox built anew gets the read's answer again.
            selectedNotification = null
            val url = it.actionAPP
            url?.let {
                // Existing query parameters are kept, and backTitle is appended with the title
                // URL-encoded.
                val urlWithBackTitle = Uri.parse(url).buildUpon()
                    .appendQueryParameter("backTitle", this.getStringResource(R.string.notification_list_back_title)).build().toString()
                liveEventManager.navigationUrlEvent.value = urlWithBackTitle
            }
        }
    }

    override fun onCleared() {
        // A refresh is requested only if a read answer arrived during this ViewModel's life, and
        // the flag is then reset.
        if (pendingClear) {
            liveEventManager.notificationsRefreshRequested.value = true
            pendingClear = false
        }
        notificationsRepository.notificationList.clear()
        notificationsRepository.esito.clear()
        super.onCleared()
    }

}
