package it.brirevio.sara.network.trafficovervoice

import android.util.Log
import app.storage.handleResponse
import com.google.android.gms.maps.model.LatLng

suspend fun TrafficOverVoiceRepository.notification(idNotification: String) {

    Log.d(TrafficOverVoiceRepository.TAG, "geNotification: " + idNotification)

    val service = retrofitWorker.create(TrafficOverVoiceApi::class.java)
    val response =
        service.getNotification(idNotification)
            .handleResponse(
                errorEvent = notificationErrorEvent,
                liveEventManager = liveEventManager
            )

    // Failures go to notificationErrorEvent, and nothing below runs when handleResponse returns
    // null.
    if (response != null) {

        // A point is published only when both coordinates are present. Otherwise the previous
        // value is kept.
        response.body?.preferredWay?.startPointDTO?.let {
            if (it.latitude != null && it.longitude != null)
                notificationStartPoint.value =
                    TrafficOverVoicePosition(
                        LatLng(it.latitude, it.longitude),
                        it.indirizzoStart
                    )
        }

        response.body?.preferredWay?.targetPointDTO?.let {
            if (it.latitude != null && it.longitude != null)
                notificationTargetPoint.value =
                    TrafficOverVoicePosition(
                        LatLng(it.latitude, it.longitude),
                        it.indirizzoTarget
                    )
        }

        // notificationDetails keeps its previous value when the list is absent.
        response.body?.listResponseNotification?.let {
            notificationDetails.value = it
        }

        // Set last, so observers read the points and details that were already updated.
        notificationEvent.value = response

    }
}
