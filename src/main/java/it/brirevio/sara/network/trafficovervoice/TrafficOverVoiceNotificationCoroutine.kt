/*
 * Fetches a notification by id through a Retrofit service and splits the response into LiveData
 * values: a start point, a target point, the detail list and finally the whole response. Errors
 * are routed to notificationErrorEvent, not to the errorEvent that the destination request uses.
 * The wrapper class lets the call be launched as a suspend block.
 */
package it.brirevio.sara.network.trafficovervoice

import android.util.Log
import app.storage.ResponseHelper
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope

suspend fun TrafficOverVoiceRepository.notification(idNotification: String?) {

    // A null id is logged and passed to getNotification unchanged.
    Log.d(TrafficOverVoiceRepository.TAG, "geNotification: " + idNotification)

    val service = retrofitWorker.createService(TrafficOverVoiceApi::class.java)
    val response =
        ResponseHelper.handleResponse(service.getNotification(idNotification),
                errorEvent = notificationErrorEvent,
                liveEventManager = liveEventManager
            )

    if (response != null) {

        // A point is posted only when both coordinates are present, so latitude 45.0 with a null
        // longitude posts nothing and the LiveData keeps its previous point.
        response.body?.preferredWayDTO?.startPointDTO?.let {
            if (it.latitude != null && it.longitude != null)
                notificationStartPoint.postValue(
                    TrafficOverVoicePosition(
                        LatLng(it.latitude, it.longitude),
                        it.indirizzoStart
                    ))
        }

        response.body?.preferredWayDTO?.targetPointDTO?.let {
            if (it.latitude != null && it.longitude != null)
                notificationTargetPoint.postValue(
                    TrafficOverVoicePosition(
                        LatLng(it.latitude, it.longitude),
                        it.indirizzoTarget
                    ))
        }

        // Details are posted only when the list is non-null, so a missing list leaves the earlier
        // details in place.
        response.body?.listResponseNotificationDTO?.let {
            notificationDetails.postValue(it)
        }

        // Posted last, so observers read the points and details that were already updated.
        notificationEvent.postValue(response)

    }
}

/** The notification request as the block TrafficOverVoiceViewModel.searchPlaces launches. */
class TrafficOverVoiceNotificationCoroutine(
    private val idNotification: String?,
    private val repository: TrafficOverVoiceRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.notification(idNotification)
}
