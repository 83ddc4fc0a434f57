/*
 * Sends an assistance request through a newly created TowTruckApi service and returns the call's
 * result unchanged.
 */
package it.brirevio.sara.network.carroattrezzi

import it.brirevio.sara.network.model.request.CarroattrezziRequest

suspend fun CarroattrezziRepository.requestCoroutine(carroattrezziRequest: CarroattrezziRequest) =
    retrofitWorker
        .createService(TowTruckApi::class.java)
        .requestAssistance(carroattrezziRequest)
