package it.brirevio.sara.network.customer

import it.brirevio.sara.network.model.request.ChangePasswordRequest
import retrofit2.Response

class ChangePasswordCall(
    private val customerRepository: CustomerRepository,
    private val request: ChangePasswordRequest
) {
    /**
     * Returns the raw response without parsing, so the caller checks status and errors itself.
     */
    suspend operator fun invoke(): Response<Void>? =
       customerRepository.networkContext.create(CustomerApi::class.java).changePassword(request)
}
