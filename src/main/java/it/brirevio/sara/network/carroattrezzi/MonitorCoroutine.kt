/*
 * Runs one monitoring call for a policy id and posts the tow-truck position. It cancels the
 * polling timer when the status is CONCLUSA, or when the body has no position, in which case it
 * posts GENERIC_ERROR.
 */
package it.brirevio.sara.network.carroattrezzi

import app.storage.ResponseHelper
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.CarroattrezziMonitorResponse
import it.brirevio.sara.network.model.response.CarroattrezziStatus

/**
 * Monitor tow truck.
 */
suspend fun CarroattrezziRepository.monitorCoroutine(idPolizza: String) {
    val towTruckApi = retrofitWorker.createService(TowTruckApi::class.java)
    val response = ResponseHelper.handleResponse(towTruckApi.monitorTowTruck(idPolizza), liveEventManager, errorEvent)
    // When handleResponse returns null, nothing more is posted here.
    response?.let {
        it.body?.posizioneCarroattrezzi?.apply {
            // A concluded job still posts its last position after the timer is cancelled.
            if (stato?.status == CarroattrezziStatus.CONCLUSA) cancelTimer()
            posizione.postValue(this)
        }
            ?: run {
                cancelTimer()
                errorEvent.postValue(NetworkError.GENERIC_ERROR)
            }
    }
}
