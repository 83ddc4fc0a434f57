package it.brirevio.sara.network.trafficovervoice

import app.storage.handleResponse
import it.brirevio.sara.network.model.request.TrafficOverVoiceDestinationRequest

/**
 * Failures go to errorEvent. The state below changes only when handleResponse returns a response,
 * so on null the earlier route and address values stay.
 */
suspend fun TrafficOverVoiceRepository.destination(request: TrafficOverVoiceDestinationRequest) {

    val service = retrofitWorker.create(TrafficOverVoiceApi::class.java)
    val response =
        service.setDestination(request)
            .handleResponse(
                errorEvent = errorEvent,
                liveEventManager = liveEventManager
            )
    if (response != null) {
        routeJson.value = response.body?.trajectoriesJson
        geoJson.value = response.body?.eventsJson
        originAddress.value = response.body?.reportText
        destinationAddress.value = response.body?.voiceCode
        trajectories.value = response.body?.trajectories
        // Set last, so observers of destinationEvent already see the route, geo and address values
        // assigned above.
        destinationEvent.value = response
    }
}
