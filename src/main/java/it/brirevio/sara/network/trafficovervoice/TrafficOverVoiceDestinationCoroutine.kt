/*
 * Sends a destination request through a Retrofit service and, when a response comes back,
 * publishes its route, events, text and code fields into the repository's LiveData holders.
 * ResponseHelper.handleResponse is given errorEvent and liveEventManager, and a null result means
 * nothing is posted at all. The wrapper class lets the call be launched as a suspend block that
 * takes a CoroutineScope.
 */
package it.brirevio.sara.network.trafficovervoice

import app.storage.ResponseHelper
import it.brirevio.sara.network.model.request.TrafficOverVoiceDestinationRequest
import kotlinx.coroutines.CoroutineScope

suspend fun TrafficOverVoiceRepository.destination(request: TrafficOverVoiceDestinationRequest) {

    val service = retrofitWorker.createService(TrafficOverVoiceApi::class.java)
    val response =
        ResponseHelper.handleResponse(service.setDestination(request),
                errorEvent = errorEvent,
                liveEventManager = liveEventManager
            )
    if (response != null) {
        // Every field is posted even when body is null, so observers then receive null values
        // rather than keeping their old ones.
        routeJson.postValue(response.body?.trajectoriesJson)
        geoJson.postValue(response.body?.eventsJson)
        originAddress.postValue(response.body?.reportText)
        destinationAddress.postValue(response.body?.voiceCode)
        trajectories.postValue(response.body?.trajectoriesDTO)
        // Posted last, so observers of destinationEvent already see the route, geo and address values
        // posted above.
        destinationEvent.postValue(response)
    }
}

/** The route request as the block TrafficOverVoiceViewModel.requestRoute launches. */
class TrafficOverVoiceDestinationCoroutine(
    private val repository: TrafficOverVoiceRepository,
    private val request: TrafficOverVoiceDestinationRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.destination(request)
}
