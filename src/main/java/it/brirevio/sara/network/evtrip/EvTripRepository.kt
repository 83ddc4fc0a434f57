/*
 * Holds the Retrofit client and live-event manager that EV trip calls use, plus event live data
 * for the trip response and the outcome; mockRepository is only a constructor parameter and is not
 * kept.
 */
package it.brirevio.sara.network.evtrip

import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.EvTripResponse

class EvTripRepository(
    val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    val liveEventManager: LiveEventManager,
) {

    val evTripResult = EventLiveData<EvTripResponse>()
    val esitoResult = EventLiveData<EsitoDTO>()

    companion object
}
