/*
 * Holds the shared state of the traffic-over-voice screens: map positions, route data and
 * notification details in LiveData, plus one-shot EventLiveData channels for each network call's
 * answer and error. createNotification reads startPosition and targetPosition, sends them with the
 * detail list on Dispatchers.IO, and writes the points and details from the server's reply into
 * the notification fields before firing the caller's response event. The two nested handlers turn
 * any uncaught coroutine exception into GENERIC_ERROR on errorEvent or notificationErrorEvent.
 * reset clears every event channel, the loading flags and the route data, but keeps positions,
 * notification points and details, trajectories and destinationAddress.
 */
package it.brirevio.sara.network.trafficovervoice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import app.storage.ResponseHelper
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.request.TrafficOverVoiceCreateNotificationRequest
import it.brirevio.sara.network.model.request.DetailNotificationRequestDTO
import it.brirevio.sara.network.model.response.DetailNotificationResponseDTO
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.EsitoResponse
import it.brirevio.sara.network.model.response.PreferredWayDTO
import it.brirevio.sara.network.model.response.TovStartPoint
import it.brirevio.sara.network.model.response.TovTargetPoint
import it.brirevio.sara.network.model.response.TrafficOverVoiceDestinationResponse
import it.brirevio.sara.network.model.response.TrafficOverVoiceNotificationResponse
import it.brirevio.sara.network.model.response.TrajectoriesDTO
import it.brirevio.sara.preferences.PreferencesRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.ArrayList

/**
 * retrofitWorker and liveEventManager are public because callers outside this class use them;
 * DeleteNotificationCall, for one, builds its service from retrofitWorker.
 */
class TrafficOverVoiceRepository(
    val application: Application,
    val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    preferencesRepository: PreferencesRepository,
    val liveEventManager: LiveEventManager
) {

    /**
     * Coroutine context element that reports any uncaught exception as GENERIC_ERROR on the
     * repository's errorEvent. The exception parameter is not read, so its type and message reach
     * no observer.
     */
    class GenericErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val repository: TrafficOverVoiceRepository
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            repository.errorEvent.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    /**
     * Works like GenericErrorHandler but posts to notificationErrorEvent, which keeps notification
     * failures apart from the generic error channel.
     */
    class NotificationErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val repository: TrafficOverVoiceRepository
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            repository.notificationErrorEvent.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    val destinationEvent: EventLiveData<TrafficOverVoiceDestinationResponse> = EventLiveData()
    /**
     * Receives GENERIC_ERROR from exceptionHandler when a coroutine launched with it fails.
     */
    val errorEvent: EventLiveData<NetworkError> = EventLiveData()

    /**
     * It is keyed with CoroutineExceptionHandler.Key, so it fills the single exception-handler
     * slot of whatever coroutine context it is added to.
     */
    val exceptionHandler: GenericErrorHandler = GenericErrorHandler(
        CoroutineExceptionHandler.Key,
        this
    )

    // Notification
    val notificationEvent: EventLiveData<TrafficOverVoiceNotificationResponse> = EventLiveData()
    val notificationErrorEvent: EventLiveData<NetworkError> = EventLiveData()

    val notificationExceptionHandler: NotificationErrorHandler = NotificationErrorHandler(
        CoroutineExceptionHandler.Key,
        this
    )

    // Delete notification
    val deleteEvent: EventLiveData<TrafficOverVoiceNotificationResponse> = EventLiveData()
    val deleteErrorEvent: EventLiveData<NetworkError> = EventLiveData()

    /**
     * Nullable so that reset can set it to null, a third state apart from true and false;
     * esitoLoading follows the same rule.
     */
    val navigationLoading: MutableLiveData<Boolean?> = MutableLiveData()

    // Esito
    val esitoResponseEvent: EventLiveData<EsitoResponse> = EventLiveData()
    val esitoEvent: EventLiveData<EsitoDTO> = EventLiveData()
    val esitoLoading: MutableLiveData<Boolean?> = MutableLiveData()

    // Create notification - network response events
    val createEvent: EventLiveData<TrafficOverVoiceNotificationResponse> = EventLiveData()
    val createErrorEvent: EventLiveData<NetworkError> = EventLiveData()

    // Update notification - network response events
    val updateEvent: EventLiveData<TrafficOverVoiceNotificationResponse> = EventLiveData()
    val updateErrorEvent: EventLiveData<NetworkError> = EventLiveData()

    // UI state
    val originAddress: MutableLiveData<String?> = MutableLiveData()
    val destinationAddress: MutableLiveData<String?> = MutableLiveData()
    val routeJson: MutableLiveData<JSONObject?> = MutableLiveData()

    // Server trajectories
    val trajectories: MutableLiveData<TrajectoriesDTO?> = MutableLiveData()

    val geoJson: MutableLiveData<JSONObject?> = MutableLiveData()

    // Posizioni start/target con indirizzi
    val startPosition: MutableLiveData<TrafficOverVoicePosition?> = MutableLiveData()
    /**
     * createNotification reads these two to build its request, and reset leaves them set.
     */
    val targetPosition: MutableLiveData<TrafficOverVoicePosition?> = MutableLiveData()

    // Notification data
    val notificationStartPoint: MutableLiveData<TrafficOverVoicePosition?> = MutableLiveData()
    /**
     * Filled from the server's reply in createNotification, and only when that reply carries both
     * coordinates for the point.
     */
    val notificationTargetPoint: MutableLiveData<TrafficOverVoicePosition?> = MutableLiveData()

    val notificationDetails: MutableLiveData<List<DetailNotificationResponseDTO>?> =
        MutableLiveData()

    /**
     * Starts at false and is never null; reset puts it back to false.
     */
    val isBusy: MutableLiveData<Boolean> = MutableLiveData(false)

    // more: set when the removal of a favourite route is confirmed in its bottom prompt (MoreFragmentAction)
    val removeFavouriteConfirmed: MutableLiveData<Boolean> = MutableLiveData()
    // sinistro: set when the replacement of a favourite route is confirmed in its bottom prompt (MultiTargetProvider)
    val replaceFavouriteConfirmed: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Uses setValue on the plain LiveData fields, so it must be called on the main thread.
     * emitEmpty is called on each of the twelve EventLiveData channels.
     */
    fun reset() {
        notificationEvent.emitEmpty()
        notificationErrorEvent.emitEmpty()
        destinationEvent.emitEmpty()
        errorEvent.emitEmpty()
        deleteEvent.emitEmpty()
        deleteErrorEvent.emitEmpty()
        navigationLoading.value = null
        esitoResponseEvent.emitEmpty()
        esitoEvent.emitEmpty()
        esitoLoading.value = null
        updateEvent.emitEmpty()
        updateErrorEvent.emitEmpty()
        createEvent.emitEmpty()
        createErrorEvent.emitEmpty()
        // Only originAddress is cleared here; destinationAddress keeps its value across reset.
        originAddress.value = null
        routeJson.value = null
        geoJson.value = null
        isBusy.value = false
    }

    /**
     * Builds the request synchronously on the caller's thread from the current positions, then
     * launches the call in the given scope. Answer and failure go to the responseEvent and
     * errorEvent passed in, not to createEvent or createErrorEvent, unless the caller passes
     * those.
     */
    fun createNotification(
        scope: CoroutineScope,
        responseEvent: EventLiveData<TrafficOverVoiceNotificationResponse>,
        errorEvent: EventLiveData<NetworkError>,
        list: ArrayList<*>
    ) {

        // 1) Prendi start; se null l'indirizzo è vuoto e le coordinate null
        val indirizzoStart = startPosition.value?.address ?: ""
        // Example: a null startPosition gives TovStartPoint("", null, null), while a position with
        // a null address gives an empty indirizzoStart with real coordinates.
        val tovStart = TovStartPoint(
            indirizzoStart = indirizzoStart,
            latitude = startPosition.value?.latLng?.latitude,
            longitude = startPosition.value?.latLng?.longitude
        )

        // 2) Prendi target; se null l'indirizzo è vuoto e le coordinate null
        val indirizzoTarget = targetPosition.value?.address ?: ""
        val tovTarget = TovTargetPoint(
            indirizzoTarget = indirizzoTarget,
            latitude = targetPosition.value?.latLng?.latitude,
            longitude = targetPosition.value?.latLng?.longitude
        )

        // 3) Crea DTO e request
        val preferredWay = PreferredWayDTO(startPointDTO = tovStart, targetPointDTO = tovTarget)
        // filterIsInstance drops every element that is not a DetailNotificationRequestDTO.
        // Example: a list holding a DTO, a String and an Int sends only the DTO, and a list with
        // none of them sends an empty detail list.
        val request = TrafficOverVoiceCreateNotificationRequest(
            preferredWayDTO = preferredWay,
            listDetailNotificationDTO = list.filterIsInstance<DetailNotificationRequestDTO>()
        )

        // Gets the errorEvent parameter, which inside this method shadows the repository's own
        // errorEvent property.
        val exceptionHandler = TrafficOverVoiceErrorHandler(
            CoroutineExceptionHandler.Key,
            errorEvent
        )

        // The body runs off the main thread, which is why every update below uses postValue. The
        // handler only sees exceptions that escape this launched coroutine.
        scope.launch(exceptionHandler + Dispatchers.IO) {
            val api = retrofitWorker.createService(TrafficOverVoiceApi::class.java)
            // The result is cast to TrafficOverVoiceNotificationResponse?; when it is null,
            // nothing below runs and responseEvent gets no value.
            val result = ResponseHelper.handleResponse(
                api.createNotification(request),
                liveEventManager = liveEventManager,
                errorEvent = errorEvent
            )

            (result as TrafficOverVoiceNotificationResponse?)?.let { response ->
                response.body?.preferredWayDTO?.let { pw ->
                    pw.startPointDTO?.let { s ->
                        if (s.latitude != null && s.longitude != null) {
                            // A start point is posted only when both coordinates are present;
                            // otherwise notificationStartPoint keeps its earlier value, which may
                            // come from an older notification.
                            notificationStartPoint.postValue(
                                TrafficOverVoicePosition(
                                    latLng = LatLng(s.latitude, s.longitude),
                                    address = s.indirizzoStart
                                )
                            )
                        }
                    }
                }
                // Same rule for the target point: both coordinates are required, or
                // notificationTargetPoint is left as it was.
                response.body?.preferredWayDTO?.let { pw ->
                    pw.targetPointDTO?.let { t ->
                        if (t.latitude != null && t.longitude != null) {
                            notificationTargetPoint.postValue(
                                TrafficOverVoicePosition(
                                    latLng = LatLng(t.latitude, t.longitude),
                                    address = t.indirizzoTarget
                                )
                            )
                        }
                    }
                }
                // A null detail list leaves notificationDetails unchanged, while an empty list
                // replaces it.
                response.body?.listResponseNotificationDTO?.let {
                    notificationDetails.postValue(it)
                }
                // Fired after the point and detail posts for every non-null result, including one
                // whose body is null.
                responseEvent.postValue(response)
            }
        }
    }


    /**
     * The simple class name, for use as a log tag.
     */
    companion object {
        val TAG: String = TrafficOverVoiceRepository::class.java.simpleName
    }
}
