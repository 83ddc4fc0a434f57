/*
 * Fetches the web chat account and, on a parsed result, shares its account id through
 * liveEventManager before posting the whole response to webChatAccountData.
 */
package it.brirevio.sara.network.customer

import app.storage.ResponseHelper
import it.brirevio.sara.network.model.response.WebChatAccountResponse

class WebChatAccountFetch(private val customerRepository: CustomerRepository) {
    suspend operator fun invoke() {
        ResponseHelper.handleResponse(customerRepository.retrofitWorker.createService(CustomerApi::class.java).getWebChatAccount(),
            liveEventManager = customerRepository.liveEventManager,
            customerRepository.webChatErrorEvent,
            )?.also {
                // A missing body or accountId skips only the id post; the full response is still
                // posted.
                it.body?.accountId?.let {
                    customerRepository.liveEventManager.webChatAccountId.postValue(it)
                }
                customerRepository.webChatAccountData.postValue(it)
            }
    }
}
