/*
 * Sends a profile update and, on a parsed result, attaches the values the caller submitted before
 * posting the response to profileUpdateData. The request goes to the server, while the loose
 * email, phone and consent arguments are copied into profileUpdateResult. This lets observers read
 * what was changed without reparsing the request.
 */
package it.brirevio.sara.network.customer

import androidx.lifecycle.MutableLiveData
import app.storage.ResponseHelper
import it.brirevio.sara.network.NetworkError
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
    private val privacyProfilazione: Boolean?,
    /** Where a failure goes: the profile's shared event, or the asking page's own. */
    private val errorEvent: MutableLiveData<in NetworkError> = customerRepository.profileUpdateErrorEvent
) {
    suspend operator fun invoke() {
        ResponseHelper.handleResponse<ProfileUpdateResponse>(
                customerRepository.retrofitWorker.createService(CustomerApi::class.java).updateProfile(request),
                customerRepository.liveEventManager,
                errorEvent
            )
            ?.apply{
                // This is set before postValue so observers never receive the response without it.
                // The values are the constructor arguments, nulls included, not anything the
                // server returned.
                profileUpdateResult =
                    ProfileUpdateResult(
                        email = email,
                        telefono = telefono,
                        consensoIvass = consensoIvass,
                        privacySaraEGruppo = privacySaraEGruppo,
                        privacySocietaTerze = privacySocietaTerze,
                        privacyProfilazione = privacyProfilazione
                    )
                customerRepository.profileUpdateData.postValue(this)
            }
    }
}
