package it.brirevio.sara.network.customer

import helpers.parseResponse
import it.brirevio.sara.network.model.request.ProfileUpdateRequest
import it.brirevio.sara.network.model.response.ProfileUpdateResponse
import it.brirevio.sara.network.model.response.ProfileUpdateResult

class ProfileUpdateAction(
    private val  customerRepository: CustomerRepository,
    private val request: ProfileUpdateRequest,
    private val email: String?,
    private val telefono: String?,
    private val consensoIvass: Boolean?,
    private val privacySaraEGruppo: Boolean?,
    private val privacySocietaTerze: Boolean?,
    private val privacyProfilazione: Boolean?
) {
    /**
     * On a non-null parse, the email, telefono and consent values given to this action are
     * attached to the response.
     */
    suspend operator fun invoke() {
        customerRepository.networkContext.create(CustomerApi::class.java).updateProfile(request)
            .parseResponse<ProfileUpdateResponse>(
                customerRepository.liveEventManager,
                customerRepository.profileUpdateErrorEvent
            )
            ?.apply{
                // The result is set before posting, so observers of profileUpdateData always
                // receive it already filled in. A null parse leaves both steps out.
                setProfileUpdateResult(
                    ProfileUpdateResult(
                        email = email,
                        telefono = telefono,
                        consensoIvass = consensoIvass,
                        privacySaraEGruppo = privacySaraEGruppo,
                        privacySocietaTerze = privacySocietaTerze,
                        privacyProfilazione = privacyProfilazione
                    )
                )
                customerRepository.profileUpdateData.postValue(this)
            }
    }
}
