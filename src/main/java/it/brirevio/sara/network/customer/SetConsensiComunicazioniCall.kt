/*
 * Saves communication consents, choosing the endpoint by login state, and returns the raw Retrofit
 * response for the caller to handle.
 */
package it.brirevio.sara.network.customer

import it.brirevio.sara.network.model.request.SetConsensiComunicazioniRequest
import it.brirevio.sara.network.model.response.SetConsensiComunicazioniResponse
import retrofit2.Response

class  SetConsensiComunicazioniCall(
    private val logged: Boolean,
    private val customerRepository: CustomerRepository,
    private val request: SetConsensiComunicazioniRequest
)  {
    suspend operator fun invoke(): Response<SetConsensiComunicazioniResponse> {
        // The same request body goes to setConsents when logged is true and to setConsentsV1
        // otherwise.
        return if(logged) {
            customerRepository.retrofitWorker.createService(CustomerApi::class.java).setConsents(request)
        } else {
            customerRepository.retrofitWorker.createService(CustomerApi::class.java).setConsentsV1(request)
        }
    }
}
