/*
 * Drives the route entry screen. Start and target positions live in the repository and are shown
 * as address texts, while the saved bulletin points feed the favourite card. requestRoute launches
 * a destination request with the two coordinates, and searchPlaces launches a notification
 * coroutine with searchQuery, both on the IO dispatcher. Answers arrive through repository
 * LiveData mapped into originResult, destinationResult, routeResult and errorResult. Their
 * lambdas, which end the shared loading flag, run only while observed. routeResult can restore a
 * saved route once through swapPoints. onCleared clears the repository's positions, saved points
 * and details.
 */
package it.brirevio.sara.trafficovervoice

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import it.brirevio.sara.network.model.request.TovDestinationPoint
import it.brirevio.sara.network.model.request.TrafficOverVoiceDestinationRequest
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceDestinationCoroutine
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceNotificationCoroutine
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository
import it.brirevio.sara.polizze.PolizzaLookupFunction
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.home.combine.combineTwo
import app.home.combine.getStringResource

class TrafficOverVoiceViewModel @Inject constructor(
    application: Application,
    val saraAnalytics: AnalyticsTracker,
    val trafficOverVoiceRepository: TrafficOverVoiceRepository,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    val searchEvent = SingleLiveEvent<String?>()
    /**
     * Id of the bulletin to open: searchPlaces passes it to the coroutine, and routeResult matches
     * it against notificationDetails ids and then sets it to null.
     */
    var searchQuery: String? = null
    /**
     * Set once a query has been handled by routeResult, so later answers restore nothing; nothing
     * in this class sets it back.
     */
    var isSwapped = false

    /**
     * Both hints are read once, at construction.
     */
    val originHint = MutableLiveData(
        getStringResource(R.string.tov_origin_hint)
    )
    val destinationHint = MutableLiveData(
        getStringResource(R.string.tov_destination_hint)
    )

    /**
     * Empty text while no position is set.
     */
    val originText = trafficOverVoiceRepository.startPosition.map { it?.address ?: "" }
    val destinationText = trafficOverVoiceRepository.targetPosition.map { it?.address ?: "" }
    val originValid = trafficOverVoiceRepository.startPosition.combineTwo(
        trafficOverVoiceRepository.targetPosition,
        PolizzaLookupFunction(1)
    )
    
    // A saved pair of points exists (a scheduled bulletin), so it can be restored.
    val destinationValid = trafficOverVoiceRepository.notificationStartPoint.combineTwo(
        trafficOverVoiceRepository.notificationTargetPoint
    ) { start, target -> start != null && target != null }
    /**
     * Each is true while its own saved point is set, independently of the other.
     */
    val originVisible = trafficOverVoiceRepository.notificationStartPoint.map { it != null }
    val destinationVisible = trafficOverVoiceRepository.notificationTargetPoint.map { it != null }
    /** The saved (favourite) route shown on its card: start address as title, target address below. */
    val favouriteTitle = trafficOverVoiceRepository.notificationStartPoint.map { it?.address ?: "" }
    val favouriteDescription = trafficOverVoiceRepository.notificationTargetPoint.map { it?.address ?: "" }

    /**
     * Posted with null by swapPoints after both restored positions are posted.
     */
    val openPickerEvent = SingleLiveEvent<Unit?>()
    val submitEvent = SingleLiveEvent<Unit?>()
    /** A route answer ends loading, is logged and opens the result; a null one opens nothing. */
    val originResult = trafficOverVoiceRepository.destinationEvent.map { response ->
        liveEventManager.loading.postValue(false)
        // Logged on every emission, including a null response, but only while originResult is
        // observed.
        saraAnalytics.logClick(null, "traffic_personal_assistance_richiesta_notiziario_successo")
        // submitEvent carries null as its value; it fires only for a non-null response.
        if (response != null) submitEvent.postValue(null)
    }
    /** True only when an error arrived; it ends loading. */
    val destinationResult = trafficOverVoiceRepository.errorEvent.map { error ->
        if (error != null) liveEventManager.loading.postValue(false)
        // Example: an error object gives true and posts loading false; null gives false and leaves
        // loading alone.
        error != null
    }
    /**
     * The scheduled bulletin to open (searchQuery) restores its points, in the direction of its
     * trip, once per view model; the query is then cleared so it is not looked up twice.
     */
    val routeResult = trafficOverVoiceRepository.notificationEvent.map { response ->
        if (response != null) {
            trafficOverVoiceRepository.notificationErrorEvent.clear()
            liveEventManager.loading.postValue(false)
            val notificationIdToOpen = searchQuery
            // Only the first answer that arrives with a query can restore points; isSwapped blocks
            // later ones, even if searchQuery is set again.
            if (notificationIdToOpen != null && !isSwapped) {
                isSwapped = true
                // Finds the bulletin with that id in the current notificationDetails: "andata"
                // keeps the saved order, "ritorno" reverses it, and a null list, no match or any
                // other trip type restores nothing.
                when (trafficOverVoiceRepository.notificationDetails.value?.firstOrNull { it.id == notificationIdToOpen }?.tripType) {
                    "andata" -> swapPoints(false)
                    "ritorno" -> swapPoints(true)
                }
            }
            // Cleared on every non-null answer, even when nothing was restored, so the next
            // searchPlaces passes null unless a new query is set.
            searchQuery = null
        }
    }
    /** True only when an error arrived; it ends loading. */
    val errorResult = trafficOverVoiceRepository.notificationErrorEvent.map { error ->
        if (error != null) liveEventManager.loading.postValue(false)
        error != null
    }

    init {
        // Logged once per view model, at construction.
        saraAnalytics.logNavigation(null, "traffic_personal_assistance_inserimento_posizioni")
    }

    fun searchPlaces() {
        // Loading stays on until one of the mapped answers turns it off.
        liveEventManager.loading.postValue(true)
        // The repository's notificationExceptionHandler is added to the IO context, and the job is
        // cancelled when the view model is cleared.
        viewModelScope.launch(
            trafficOverVoiceRepository.notificationExceptionHandler + Dispatchers.IO,
            block = TrafficOverVoiceNotificationCoroutine(searchQuery, trafficOverVoiceRepository)
        )
    }

    fun requestRoute() {
        // Both positions must have coordinates; otherwise nothing is sent and loading is left as
        // it was.
        val start = trafficOverVoiceRepository.startPosition.value?.latLng
        val destination = trafficOverVoiceRepository.targetPosition.value?.latLng
        if(start != null && destination != null){
            liveEventManager.loading.postValue(true)
            // The coordinates are copied into new LatLng values, then into request points, e.g.
            // start 45.07, 7.68 goes out as TovDestinationPoint(45.07, 7.68).
            val startLatLng = LatLng(start.latitude, start.longitude)
            val destinationLatLng = LatLng(destination.latitude, destination.longitude)
            val request = TrafficOverVoiceDestinationRequest(
                TovDestinationPoint(startLatLng.latitude, startLatLng.longitude),
                TovDestinationPoint(destinationLatLng.latitude, destinationLatLng.longitude)
            )
            // Launched in viewModelScope on Dispatchers.IO with the repository's exceptionHandler;
            // clearing the view model cancels it.
            viewModelScope.launch(trafficOverVoiceRepository.exceptionHandler + Dispatchers.IO,
                block = TrafficOverVoiceDestinationCoroutine(trafficOverVoiceRepository, request)
            )
        }
    }

    // Restores the saved points as start and target, in the given or the reversed order.
    fun swapPoints(isViceVersa: Boolean) {
        // A missing saved point is posted as null, which clears the position it is copied to.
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
        // isBusy is the source of TrafficOverVoiceResultViewModel.resultList; the picker event is
        // posted after both positions.
        trafficOverVoiceRepository.isBusy.postValue(true)
        openPickerEvent.postValue(null)

    }

    /**
     * setValue clears the positions at once and needs the main thread, where onCleared runs; the
     * saved points and details are posted, so they clear a little later.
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
