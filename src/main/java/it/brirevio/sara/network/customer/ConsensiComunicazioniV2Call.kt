/*
 * Performs the same consents fetch as ConsensiComunicazioniFetch but returns the raw Retrofit
 * response, with no policy filtering and nothing posted.
 */
package it.brirevio.sara.network.customer

import it.brirevio.sara.network.model.response.GetConsensiComunicazioniV2Response
import retrofit2.Response

class ConsensiComunicazioniV2Call(private val customerRepository: CustomerRepository) {
    suspend operator fun invoke(): Response<GetConsensiComunicazioniV2Response>? {
        return customerRepository.retrofitWorker.createService(CustomerApi::class.java)
            .getConsents()
    }
}
