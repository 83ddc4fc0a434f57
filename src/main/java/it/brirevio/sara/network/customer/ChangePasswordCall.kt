/*
 * Sends a change-password request through the customer service and returns the raw Retrofit
 * response, leaving all error and result handling to the caller.
 */
package it.brirevio.sara.network.customer

import it.brirevio.sara.network.model.request.ChangePasswordRequest
import it.brirevio.sara.network.model.response.ChangePasswordResponse
import retrofit2.Response

class ChangePasswordCall(
    private val customerRepository: CustomerRepository,
    private val request: ChangePasswordRequest
) {
    suspend operator fun invoke(): Response<ChangePasswordResponse>? =
       customerRepository.retrofitWorker.createService(CustomerApi::class.java).changePassword(request)
}
