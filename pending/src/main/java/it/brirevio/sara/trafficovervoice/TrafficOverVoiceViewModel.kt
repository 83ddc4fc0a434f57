package it.brirevio.sara.trafficovervoice

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import functions.LiveDataConsumer
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentFilterFunction
import it.brirevio.sara.appointment.AppointmentLambda2
import it.brirevio.sara.appointment.AppointmentMapperFunction
import it.brirevio.sara.appointment.ResultMapper
import it.brirevio.sara.network.model.request.TovDestinationPoint
import it.brirevio.sara.network.model.request.TrafficOverVoiceDestinationRequest
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceDestinationCoroutine
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceNotificationCoroutine
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository
import it.brirevio.sara.polizze.PolizzaLookupFunction
import it.brirevio.sara.sinistro.MultiCaseHandler
import it.brirevio.sara.sinistro.SinistroActionCallback
import it.brirevio.sara.sinistro.SinistroCallbackAdapter
import it.brirevio.sara.sinistro.SinistroUiEventHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.home.combine.combineTwo
import app.home.combine.getStringResource

/**
 * startPosition and targetPosition hold the points being edited. notificationStartPoint and
 * notificationTargetPoint hold the saved pair that swapPoints copies back.
 */
class TrafficOverVoiceViewModel @Inject constructor(
    application: Application,
    val saraAnalytics: AnalyticsTracker,
    val trafficOverVoiceRepository: TrafficOverVoiceRepository,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    val searchEvent = SingleLiveEvent<String>()
    /**
     * Passed as it stands to the notification search, so it may be null.
     */
    var searchQuery: String? = null
    var isSwapped = false

    val originHint = MutableLiveData(
        getStringResource(R.string.tov_origin_hint)
    )
    val destinationHint = MutableLiveData(
        getStringResource(R.string.tov_destination_hint)
    )

    val originText = trafficOverVoiceRepository.startPosition.map(LiveDataConsumer(23))
    val destinationText = trafficOverVoiceRepository.targetPosition.map(AppointmentMapperFunction(18))
    val originValid = trafficOverVoiceRepository.startPosition.combineTwo(
        trafficOverVoiceRepository.targetPosition,
        PolizzaLookupFunction(1)
    )
    
    val destinationValid = trafficOverVoiceRepository.notificationStartPoint.combineTwo(
        trafficOverVoiceRepository.notificationTargetPoint,
        AppointmentFilterFunction(2)
    )
    val originVisible = trafficOverVoiceRepository.notificationStartPoint.map(AppointmentLambda2(13))
    val destinationVisible = trafficOverVoiceRepository.notificationTargetPoint.map(ResultMapper(20))

    val openPickerEvent = SingleLiveEvent<Unit>()
    val submitEvent = SingleLiveEvent<Unit>()
    val originResult = trafficOverVoiceRepository.destinationResponse.map(MultiCaseHandler(this, 4))
    val destinationResult = trafficOverVoiceRepository.destinationErrorResponse.map(SinistroCallbackAdapter(this, 3))
    val routeResult = trafficOverVoiceRepository.notificationResponse.map(SinistroUiEventHandler(this, 4))
    val errorResult = trafficOverVoiceRepository.notificationErrorResponse.map(SinistroActionCallback(this, 5))

    init {
        saraAnalytics.logNavigation(null, "traffic_personal_assistance_inserimento_posizioni")
    }

    /**
     * Runs on Dispatchers.IO inside viewModelScope, so the job stops when the view model is
     * cleared. An uncaught error goes to notificationExceptionHandler.
     */
    fun searchPlaces() {
        liveEventManager.loading.postValue(true)
        viewModelScope.launch(
            trafficOverVoiceRepository.notificationExceptionHandler + Dispatchers.IO,
            block = TrafficOverVoiceNotificationCoroutine(searchQuery, trafficOverVoiceRepository)
        )
    }

    /**
     * Does nothing unless both start and target have coordinates. With either missing, no request
     * is launched.
     */
    fun requestRoute() {
        val start = trafficOverVoiceRepository.startPosition.value?.latLng
        val destination = trafficOverVoiceRepository.targetPosition.value?.latLng
        if(start != null && destination != null){
            liveEventManager.loading.postValue(true)
            val startLatLng = LatLng(start.latitude, start.longitude)
            val destinationLatLng = LatLng(destination.latitude, destination.longitude)
            // The request points keep start-then-destination order. Swapping them changes the
            // route direction.
            val request = TrafficOverVoiceDestinationRequest(
                TovDestinationPoint(startLatLng.latitude, startLatLng.longitude),
                TovDestinationPoint(destinationLatLng.latitude, destinationLatLng.longitude)
            )
            // Route failures go to exceptionHandler, not to the notificationExceptionHandler used
            // by searchPlaces.
            viewModelScope.launch(trafficOverVoiceRepository.exceptionHandler + Dispatchers.IO,
                block = TrafficOverVoiceDestinationCoroutine(trafficOverVoiceRepository, request)
            )
        }
    }

    // Restores the saved points as start and target, in the given or the reversed order.
    fun swapPoints(isViceVersa: Boolean) {
        if (!isViceVersa) {
            trafficOverVoiceRepository.run {
                startPosition.postValue(notificationStartPoint.value)
                targetPosition.postValue(notificationTargetPoint.value)
            }
        } else {
            trafficOverVoiceRepository.run {
                startPosition.postValue(notificationTargetPoint.value)
                targetPosition.postValue(notificationStartPoint.value)
            }
        }
        // Runs after both positions are replaced, whichever order was used.
        trafficOverVoiceRepository.isBusy.postValue(true)
        openPickerEvent.postValue(null)

    }

    /**
     * Besides reset(), passes null for both positions, both saved points and notificationDetails
     * before the base clear.
     */
    override fun onCleared() {
        trafficOverVoiceRepository.run {
            reset()
            startPosition.setValue(null)
            targetPosition.setValue(null)
            notificationStartPoint.postValue(null)
            notificationTargetPoint.postValue(null)
            notificationDetails.postValue(null)
        }

        super.onCleared()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
