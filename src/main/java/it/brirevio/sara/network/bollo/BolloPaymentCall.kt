/*
 * Each invocation creates a BolloApi service from the repository's Retrofit client and sends the
 * stored payment request.
 */
package it.brirevio.sara.network.bollo

import it.brirevio.sara.network.model.request.BolloPaymentRequest

class BolloPaymentCall(private val repository: BolloRepository, private val request: BolloPaymentRequest) {
    suspend operator fun invoke() = repository.retrofitWorker.createService(BolloApi::class.java).payBollo(request)
}
