package it.brirevio.sara.network.customer

import app.storage.ResponseHelper
import it.brirevio.sara.network.model.request.ChangeEmailConfirmRequest
import it.brirevio.sara.network.model.response.ChangeEmailConfirmResponse

/**
 * Confirms a pending email change with the given otp and token, and posts the parsed result to
 * confirmChangeEmailResponse.
 */
class ChangeEmailConfirmAction(private val otp: String, private val token: String,  private val customerRepository: CustomerRepository) {
    suspend operator fun invoke() {
        val request = ChangeEmailConfirmRequest(otp, token)
        val response = customerRepository.retrofitWorker.createService(CustomerApi::class.java).confirmChangeEmail(request)
        // Nothing is posted unless parseResponse returns non-null. Errors are handed to the two
        // error events passed here.
        ResponseHelper.handleResponse<ChangeEmailConfirmResponse>(response,
            customerRepository.liveEventManager,
            customerRepository.confirmChangeEmailError,
            customerRepository.esitoEvent,
            true)?.apply {
            // The confirmed address (the one the code went to) is the customer's e-mail, which the profile shows.
            customerRepository.changeEmailResponse.value?.email?.let(customerRepository.email::postValue)
            customerRepository.confirmChangeEmailSuccess.postValue(esito)
            customerRepository.confirmChangeEmailResponse.postValue(this)
        }
    }
}
