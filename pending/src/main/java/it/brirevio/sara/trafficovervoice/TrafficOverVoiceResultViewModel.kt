package it.brirevio.sara.trafficovervoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.appointment.AppointmentCallback
import it.brirevio.sara.appointment.AppointmentDispatchFunction
import it.brirevio.sara.appointment.AppointmentFragmentCallback
import it.brirevio.sara.appointment.AppointmentLambdaE
import it.brirevio.sara.appointment.AppointmentResultMapper2
import it.brirevio.sara.appointment.DispatchFunction
import it.brirevio.sara.appointment.DispatchingFunction
import it.brirevio.sara.appointment.SwitchFunction
import it.brirevio.sara.guidobene.GuidoBeneFlagLambda
import it.brirevio.sara.guidobene.GuidoBeneNonNullPredicate
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository
import it.brirevio.sara.signup.ScreenEventHandler
import it.brirevio.sara.sinistro.SinistroActionHandler
import it.brirevio.sara.sinistro.SinistroMultiActionHandler
import it.brirevio.sara.ui.webview.FileChooserResultCallback
import javax.inject.Inject
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.home.combine.combineTwo

/**
 * Screen state here follows the repository's LiveData, and onCleared resets both the repository
 * and resultShown.
 */
class TrafficOverVoiceResultViewModel @Inject constructor(
    application: Application,
    saraAnalytics: AnalyticsTracker,
    trafficOverVoiceRepository: TrafficOverVoiceRepository,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {
    val repository = trafficOverVoiceRepository

    val pendingRequests = Transformations.a(trafficOverVoiceRepository.routeJson, AppointmentDispatchFunction(16))
    val pendingRequestsCount = Transformations.a(trafficOverVoiceRepository.trajectories, AppointmentResultMapper2(15))
    val routeStatus = Transformations.a(trafficOverVoiceRepository.geoJson, AppointmentDispatchFunction(16))
    val routeDistance = Transformations.a(trafficOverVoiceRepository.startPosition, AppointmentCallback(21))
    val routeDuration = Transformations.a(trafficOverVoiceRepository.targetPosition, DispatchFunction(19))
    val resultTitle = Transformations.a(trafficOverVoiceRepository.originAddress, DispatchingFunction(19))
    val goBackTrigger = EventLiveData(false)

    val resultList = Transformations.a(trafficOverVoiceRepository.isBusy, SwitchFunction(20))

    val loading = MutableLiveData(false)

    /**
     * EmptyResultsFlagCombiner gives true only when the resultList flag is true and
     * notificationDetails holds no items.
     */
    val emptyState = resultList.combineTwo(trafficOverVoiceRepository.notificationDetails, EmptyResultsFlagCombiner())

    val errorState = resultList.combineTwo(trafficOverVoiceRepository.notificationDetails, GuidoBeneFlagLambda(2))

    val retryState = trafficOverVoiceRepository.notificationStartPoint.combineTwo(
        trafficOverVoiceRepository.notificationTargetPoint,
        GuidoBeneNonNullPredicate(1)
    )

    val summaryText = Transformations.a(pendingRequestsCount, AppointmentLambdaE(22))

    val errorEvent = EventLiveData<Boolean>(null)
    val dismissEvent = SingleLiveEvent<Unit>()
    val openMapEvent = SingleLiveEvent<Unit>()
    val openSettingsEvent = SingleLiveEvent<Unit>()
    val showHelpEvent = SingleLiveEvent<Unit>()

    /**
     * Set by the result fragment's handler on every resultList update. Only while it is still
     * false can an update raise dismissEvent.
     */
    var resultShown = false

    /**
     * These mappers receive the view model itself so they can reach its fields and events when the
     * repository emits.
     */
    val favouritesList = Transformations.a(trafficOverVoiceRepository.favouritesEvent, FileChooserResultCallback(this, 1))

    val recentList = Transformations.a(trafficOverVoiceRepository.deleteEvent, SinistroActionHandler(this, 7))

    val savedList = Transformations.a(trafficOverVoiceRepository.deleteErrorEvent, SinistroMultiActionHandler(this, 9))

    val destinationLabel = Transformations.a(trafficOverVoiceRepository.labelEvent, TrafficOverVoiceEventMapper(this, 1))

    val statusText = Transformations.a(trafficOverVoiceRepository.statusEvent, AppointmentFragmentCallback(this, 28))

    val notificationsResult = Transformations.a(trafficOverVoiceRepository.notificationsEvent, ScreenEventHandler(this, 8))

    init {
        saraAnalytics.logNavigation(null, "traffic_personal_assistance_notiziario")
    }

    /**
     * The repository gets viewModelScope for this request. Its outcome comes back through
     * deleteEvent and deleteErrorEvent, which are the sources of recentList and savedList.
     */
    fun startRequest() {
        liveEventManager.loading.postValue(true)
        repository.createNotification(
            viewModelScope,
            repository.deleteEvent,
            repository.deleteErrorEvent,
            null
        )
    }

    /**
     * Resetting resultShown lets a later session raise dismissEvent again on its first update.
     */
    override fun onCleared() {
        repository.reset()
        resultShown = false
        super.onCleared()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
