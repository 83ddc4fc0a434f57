package it.brirevio.sara.network.customer

import helpers.parseResponse
import it.brirevio.sara.network.model.response.ProfileResponse

class ProfileFetch(private val customerRepository: CustomerRepository) {
    suspend operator fun invoke() {
       // The profile reaches profileData only on a non-null parse. Otherwise errors go through
       // profileErrorEvent.
       customerRepository.networkContext.create(CustomerApi::class.java).getProfile()
            .parseResponse<ProfileResponse>(
            liveEventManager = customerRepository.liveEventManager,
            customerRepository.profileErrorEvent,
        )?.apply {
                customerRepository.profileData.postValue(this)
            }
    }
}
