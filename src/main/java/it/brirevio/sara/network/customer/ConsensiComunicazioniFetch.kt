/*
 * Fetches the customer's communication consents and republishes the one for a single policy on
 * consensiData, in the older single-consent response shape. ResponseHelper routes failures to
 * consensiErrorEvent. Only a non-null result is reshaped and posted.
 */
package it.brirevio.sara.network.customer

import app.storage.ResponseHelper
import it.brirevio.sara.network.model.response.ConsensiComunicazioni
import it.brirevio.sara.network.model.response.ConsensiComunicazioniBody
import it.brirevio.sara.network.model.response.GetConsensiComunicazioniResponse
import it.brirevio.sara.network.model.response.GetConsensiComunicazioniV2Response

class ConsensiComunicazioniFetch(
    private val customerRepository: CustomerRepository,
    private val idPolizza: String,
) {
    suspend operator fun invoke() {
        // getConsents takes no policy id, so the match on idPolizza is done here on the client.
        // When handleResponse returns null, nothing is posted.
        ResponseHelper.handleResponse<GetConsensiComunicazioniV2Response>(
                customerRepository.retrofitWorker.createService(CustomerApi::class.java).getConsents(),
                liveEventManager = customerRepository.liveEventManager,
                errorEvent = customerRepository.consensiErrorEvent
            )?.apply {
                // A response is posted even when no consent matches the policy, with empty fields
                val consenso = body?.consensiComunicazioni?.firstOrNull { it.idPolizzaSara == idPolizza }
                // The fields are copied one by one into the older shape, so any consent field not
                // listed here is dropped. esito comes from the V2 response itself.
                customerRepository.consensiData.postValue(
                    GetConsensiComunicazioniResponse(
                        ConsensiComunicazioniBody(
                            ConsensiComunicazioni(
                                idPolizzaSara = consenso?.idPolizzaSara,
                                emailComunicazioniDigitali = consenso?.emailComunicazioniDigitali,
                                indirizzoComunicazioniCartacee = consenso?.indirizzoComunicazioniCartacee,
                                consensoComunicazioniPrecontrattuali = consenso?.consensoComunicazioniPrecontrattuali,
                                consensoComunicazioniPostcontrattuali = consenso?.consensoComunicazioniPostcontrattuali,
                            )
                        ),
                        esito = this.esito
                    )
                )
            }
    }
}
