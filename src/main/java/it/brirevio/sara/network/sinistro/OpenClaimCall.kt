/*
 * Sends the prepared claim-opening request through a SinistroApi service created on each run and
 * returns the result of the suspended call.
 */
package it.brirevio.sara.network.sinistro

import it.brirevio.sara.network.model.request.AperturaSinistroRequest

class OpenClaimCall(
    private val repository: SinistroRepository,
    private val aperturaSinistroRequest: AperturaSinistroRequest
) {

    suspend fun run() = repository.retrofitWorker.createService(SinistroApi::class.java)
        .openClaim(aperturaSinistroRequest)
}
