/*
 * Loads the customer profile and posts the parsed result to profileData, passing profileErrorEvent
 * for failures. When handleResponse returns null, profileData is left untouched.
 */
package it.brirevio.sara.network.customer

import app.storage.ResponseHelper
import it.brirevio.sara.network.model.response.ProfileResponse

class ProfileFetch(private val customerRepository: CustomerRepository) {
    suspend operator fun invoke() {
       ResponseHelper.handleResponse<ProfileResponse>(
            customerRepository.retrofitWorker.createService(CustomerApi::class.java).getProfile(),
            liveEventManager = customerRepository.liveEventManager,
            customerRepository.profileErrorEvent,
        )?.apply {
                customerRepository.profileData.postValue(this)
            }
    }
}
