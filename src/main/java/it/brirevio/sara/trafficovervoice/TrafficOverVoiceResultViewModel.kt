/*
 * Exposes the repository's route and bulletin state to the result screen as LiveData. Most fields
 * mirror or transform a repository LiveData through map, so their lambdas run only while they are
 * observed; emptyState, errorState and retryState each combine two sources. startRequest raises
 * the shared loading flag and asks the repository to create the notification, passing deleteEvent
 * and deleteErrorEvent, the same LiveData that recentList and savedList map. onCleared resets the
 * repository and sets resultShown back to false.
 */
package it.brirevio.sara.trafficovervoice

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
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

class TrafficOverVoiceResultViewModel @Inject constructor(
    application: Application,
    saraAnalytics: AnalyticsTracker,
    trafficOverVoiceRepository: TrafficOverVoiceRepository,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {
    /**
     * The constructor parameter is not a property, so this field keeps the repository for
     * startRequest and onCleared.
     */
    val repository = trafficOverVoiceRepository

    /**
     * Identity maps: each follows its repository LiveData and updates only while it has an active
     * observer.
     */
    val pendingRequests = trafficOverVoiceRepository.routeJson.map { it }
    val pendingRequestsCount = trafficOverVoiceRepository.trajectories.map { it }
    val routeStatus = trafficOverVoiceRepository.geoJson.map { it }
    /**
     * Only the coordinates of the start and target positions; an unset position gives null.
     */
    val routeDistance = trafficOverVoiceRepository.startPosition.map { it?.latLng }
    val routeDuration = trafficOverVoiceRepository.targetPosition.map { it?.latLng }
    val resultTitle = trafficOverVoiceRepository.originAddress.map { it }
    val goBackTrigger = EventLiveData(false)

    val resultList = trafficOverVoiceRepository.isBusy.map(SwitchFunction<Any?, Boolean>(20))

    val loading = MutableLiveData(false)

    /**
     * resultList is the flag and notificationDetails the list: true with an empty or null list
     * gives true, true with one entry gives false, and false always gives false.
     */
    val emptyState = resultList.combineTwo(trafficOverVoiceRepository.notificationDetails, EmptyResultsFlagCombiner())

    val errorState = resultList.combineTwo(trafficOverVoiceRepository.notificationDetails, GuidoBeneFlagLambda(2))

    /**
     * Combines the two saved bulletin points; loadingEvent and settingsRequired both follow this
     * value.
     */
    val retryState = trafficOverVoiceRepository.notificationStartPoint.combineTwo(
        trafficOverVoiceRepository.notificationTargetPoint,
        GuidoBeneNonNullPredicate(1)
    )

    val summaryText = pendingRequestsCount.map(AppointmentLambdaE(22))

    val errorEvent = EventLiveData<Boolean?>(null)
    val dismissEvent = SingleLiveEvent<Unit>()
    val openMapEvent = SingleLiveEvent<Unit>()
    val openSettingsEvent = SingleLiveEvent<Unit>()
    val showHelpEvent = SingleLiveEvent<Unit>()

    /** True while the route is saved as the bulletin's favourite (both saved points set); the remove button shows then. */
    val loadingEvent = androidx.lifecycle.MediatorLiveData<Boolean>().apply { addSource(retryState) { value = it as Boolean? } }

    /** True while a favourite route is saved (both saved points set): saving this route then asks to replace it. */
    val settingsRequired = retryState

    /**
     * A plain field, not LiveData, so changing it notifies no observer; onCleared sets it back to
     * false.
     */
    var resultShown = false

    /**
     * These handlers receive this view model and a number; each mapping runs only while the
     * resulting LiveData is observed.
     */
    val favouritesList = trafficOverVoiceRepository.navigationLoading.map(FileChooserResultCallback(this, 1))

    val recentList = trafficOverVoiceRepository.deleteEvent.map(SinistroActionHandler(this, 7))

    val savedList = trafficOverVoiceRepository.deleteErrorEvent.map(SinistroMultiActionHandler(this, 9))

    val destinationLabel = trafficOverVoiceRepository.esitoLoading.map(TrafficOverVoiceLambda(this, 1))

    val statusText = trafficOverVoiceRepository.trajectories.map(AppointmentFragmentCallback(28))

    val notificationsResult = trafficOverVoiceRepository.esitoEvent.map(ScreenEventHandler<Any?, Unit>(this, 8))

    init {
        // Logged once per view model, at construction.
        saraAnalytics.logNavigation(null, "traffic_personal_assistance_notiziario")
    }

    fun startRequest() {
        // postValue works from any thread but applies later, on the main thread.
        liveEventManager.loading.postValue(true)
        // Gets viewModelScope, whose jobs are cancelled when the view model is cleared; an empty
        // list is the last argument.
        repository.createNotification(
            viewModelScope,
            repository.deleteEvent,
            repository.deleteErrorEvent,
            arrayListOf<Any>()
        )
    }

    override fun onCleared() {
        // Repository state is reset first, then resultShown, so a later result screen starts from
        // neither.
        repository.reset()
        resultShown = false
        super.onCleared()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
