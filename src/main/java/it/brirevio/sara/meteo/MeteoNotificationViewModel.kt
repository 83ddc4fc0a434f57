package it.brirevio.sara.meteo

import androidx.lifecycle.map
import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.combine.combineTwo
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import it.brirevio.sara.network.meteo.MeteoRepository
import it.brirevio.sara.network.model.response.MeteoNotificationDTO
import android.text.Spanned
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.network.model.request.MeteoNotificationReadRequest
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.MeteoEventType
import it.brirevio.sara.network.model.response.MeteoBeneType
import javax.inject.Inject
import app.livedata.LiveEventManager

class MeteoNotificationViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val meteoRepository: MeteoRepository,
    val saraAnalytics: AnalyticsTracker
) : AndroidViewModel(application) {

    val notificationId = MutableLiveData<String>()

    /**
     * Null when no notification in the repository response has a saraId equal to notificationId.
     * Every display state below derives from this value.
     */
    val notification: LiveData<MeteoNotificationDTO?> =
        notificationId.combineTwo(meteoRepository.notificationsResponse) { id, response ->
            response?.getBody()?.getNotifiche()?.find { item -> item.getSaraId() == id }
        }

    /**
     * Transformations.map only computes while observed. The fragment's empty observers are what
     * keep these two mapped sources running. An unread notification is marked read once shown.
     */
    val repositoryStateOne: LiveData<MeteoNotificationDTO?> =
        notification.map { item ->
            item?.getSaraId()?.takeIf { item.getVisualizzata() != true }?.let { saraId ->
                item.markAsViewed()
                meteoRepository.setNotificationRead(MeteoNotificationReadRequest(saraId, true), viewModelScope)
            }
            item
        }

    val repositoryStateTwo: LiveData<EsitoDTO?> =
        meteoRepository.readResult.map { result -> result }

    /** The asset the alert is about. */
    val titleText: LiveData<String?> =
        notification.map { it?.getNomeBene() }

    /** The kind of event, for the header icon. */
    val subtitleText: LiveData<MeteoEventType?> =
        notification.map { it?.eventType }

    /** The title of the tip row. */
    val detailsText: LiveData<String?> =
        notification.map { it?.let { getApplication<Application>().getString(R.string.meteo_notification_tip_title) } }

    /**
     * The tip for this kind of event and asset (or for any asset), from the tips that came with
     * the alerts.
     */
    val detailsLabel: LiveData<String?> =
        notification.map {
            it?.let { item ->
                meteoRepository.notificationsResponse.value?.getBody()?.getConsigli()?.firstOrNull { tip ->
                    tip.eventType == item.eventType && (tip.beneType == item.beneType || tip.beneType == MeteoBeneType.UNKNOWN)
                }?.getDescrizione()
            }
        }

    /**
     * The header colour follows the event: red for hail, yellow for rain, grey otherwise.
     */
    val iconState: LiveData<Int?> =
        notification.map {
            it?.let { item ->
                when (item.eventType) {
                    MeteoEventType.GRANDINE -> R.color.red
                    MeteoEventType.PIOGGIA_INTENSA, MeteoEventType.PIOGGIA_PROLUNGATA -> R.color.yellow_ffd100
                    else -> R.color.silver
                }
            }
        }

    /** The tip row's icon, the event's own. */
    val colorState: LiveData<Int?> =
        notification.map {
            it?.let { item ->
                when (item.eventType) {
                    MeteoEventType.PIOGGIA_PROLUNGATA -> R.drawable.meteo_event_alert
                    MeteoEventType.PIOGGIA_INTENSA -> R.drawable.meteo_event_cloud_service_rain
                    MeteoEventType.GRANDINE -> R.drawable.meteo_event_wind_and_hay
                    else -> 0
                }
            }
        }

    /**
     * The alert's text ("Allerta grandine a ... il ... per ..."), also the text shared.
     */
    val clickAction: LiveData<Spanned?> =
        notification.map { it?.let { item -> meteoRepository.buildNotificationText(item) } }

    /** When the alert arrived ("x min fa" within a day). */
    val visibilityState: LiveData<String?> =
        notification.map { it?.relativeTime }

    /** The heading read out: the event's name. */
    val enabledState: LiveData<String?> =
        notification.map { it?.let { item -> meteoRepository.eventLabel(item.eventType) } }

    /** The place of the event, in the second row. */
    val secondaryClickAction: LiveData<String?> =
        notification.map { it?.getLuogoEvento() }

    /** The share button shows once the alert is found. */
    val dismissState: LiveData<Boolean> =
        notification.map { it != null }

    /**
     * Both repository read sources are cleared when this view model ends.
     */
    override fun onCleared() {
        meteoRepository.readResponse.clear()
        meteoRepository.readResult.clear()
        super.onCleared()
    }

    companion object {
        const val NO_ID = 0
    }
}
