/*
 * Returns the raw payByLink response from a new PolizzaApi service, with no error handling.
 */
package it.brirevio.sara.network.polizza

import it.brirevio.sara.network.model.request.PayByLinkRequest

internal suspend fun PolizzaRepository.payByLinkCall(request: PayByLinkRequest) =
    retrofitWorker.createService(PolizzaApi::class.java).payByLink(request)
