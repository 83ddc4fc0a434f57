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
     * Null when no entry in the repository response has an id equal to notificationId. Every
     * display state below derives from this value.
     */
    val notification: LiveData<MeteoNotificationDTO?> =
        notificationId.combineTwo(meteoRepository.notificationsResponse) { id, response ->
            response.getContentIfNotHandled()?.data?.find { text -> text.id == id }
        }

    /**
     * Transformations.map only computes while observed. The fragment's empty observers are what
     * keep these two mapped sources running.
     */
    val repositoryStateOne: LiveData<ViewEvent> =
        meteoRepository.readResponse.map { uiState -> ViewEvent(getApplication<Application>(), uiState) }

    val repositoryStateTwo: LiveData<AppointmentResult> =
        meteoRepository.readResult.map { result -> AppointmentResult(result) }

    val titleText: LiveData<String?> =
        notification.map { it?.attributes?.titolo }

    val subtitleText: LiveData<String?> =
        notification.map { it?.attributes?.descrizioneBreve }

    val detailsText: LiveData<String?> =
        notification.map { it?.attributes?.let { attributes -> getApplication<Application>().getString(if (attributes.sintesi != null) R.string.details_take else R.string.details_avoid) } }

    /**
     * dataMessaggio is parsed with the yyyy-MM-dd pattern and shown as dd/MM/yyyy, HH:mm. The
     * notification_date string is used when there is no date or no notification.
     */
    val detailsLabel: LiveData<String> =
        notification.map {
            it?.attributes?.dataMessaggio?.toDate(
                dateFormat = "yyyy-MM-dd"
            )?.toString(
                dateFormat = "dd/MM/yyyy, HH:mm"
            ) ?: getApplication<Application>().getString(R.string.notification_date)
        }

    /**
     * The icon comes from the notification's images map, keyed by tipologia. It is null when
     * tipologia is absent or not a key.
     */
    val iconState: LiveData<String?> =
        notification.map { it?.attributes?.tipologia?.let { tipologia -> it.images[tipologia] } }

    val colorState: LiveData<String?> =
        notification.map { it?.attributes?.accentColor }

    /**
     * The extended description is shown only when it exists and differs from the short one. Even
     * then, sintesi takes precedence over it.
     */
    val messageState: LiveData<String?> =
        notification.map {
            it?.attributes?.let { attributes ->
                if (attributes.descrizioneEstesa != null && !isAreEquals(attributes.descrizioneEstesa, attributes.descrizioneBreve)) {
                    attributes.sintesi ?: attributes.descrizioneEstesa
                } else {
                    attributes.descrizioneBreve
                }
            }
        }

    /**
     * Visible only with exactly one lineeBeni entry. No entries or several hide it.
     */
    val visibilityState: LiveData<Int> =
        notification.map { it?.attributes?.lineeBeni?.run { if (size == 1) View.VISIBLE else View.GONE } ?: View.GONE }

    /**
     * True when the first lineeBeni entry has no code. Null for an empty list or no notification.
     */
    val enabledState: LiveData<Boolean?>? =
        notification.map { it?.attributes?.lineeBeni?.run { if (isNotEmpty()) first().code == null else null } }

    val clickAction: LiveData<ActionIcon> =
        notification.map {
            ActionIcon(
                if (it?.attributes?.sintesi != null) R.drawable.ic_view else R.drawable.ic_details2,
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The notification is read at click time rather than from the mapped
                        // value. A missing policy code or tipologia becomes EMPTY_VALUE.
                        notification.value?.let { response ->
                            ArgumentsUtils.arguments(
                                "idNotification" to response.id,
                                "idPolicy" to (response.attributes.lineeBeni.firstOrNull()?.code ?: ArgumentsUtils.EMPTY_VALUE),
                                "codBene" to (response.attributes.tipologia ?: ArgumentsUtils.EMPTY_VALUE),
                                "type" to ArgumentsUtils.EMPTY_VALUE
                            ).let {
                                liveEventManager.publishEvent(
                                    globalActionEvent,
                                    TrackUtils.trackNavigationInfo(saraAnalytics, it, AnalyticsTracker.MeteoEvents.EVENT_CALL_SUMMARY))
                            }
                        }
                    }
                }
            )
        }

    /**
     * Null unless uriCTA is present, so there is no secondary action without a link.
     */
    val secondaryClickAction : LiveData<ActionIcon?>? =
        notification.map {
            it?.attributes?.let { attributes ->
                attributes.uriCTA?.let { uri ->
                    ActionIcon(
                        R.drawable.ic_filled_heart_blue_7dx_1,
                        object: View.OnClickListener {
                            override fun onClick(view: View?) {
                                liveEventManager.publishEvent(
                                    globalActionEvent,
                                    navigateHomeWith(HomeNavGraph.metaurl_dashboard_ext, "url" to uri)
                                )

                            }
                        }
                    )
                }
            }
        }

    val dismissState: LiveData<Boolean?>? =
        notification.map { it?.attributes?.lineeBeni?.let { tipologia -> tipologia.size > 1 } }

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
