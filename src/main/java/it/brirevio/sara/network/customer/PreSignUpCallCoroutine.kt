package it.brirevio.sara.network.customer

import it.brirevio.sara.network.model.request.PreRegistrazioneRequest
import it.brirevio.sara.network.model.response.PreRegistrazioneResponse
import retrofit2.Response
import kotlin.coroutines.Continuation

/**
 * The pre-sign-up check of sign-up step 2 (cs-anagrafica-free/v2/preRegistrazione), sent through the
 * repository's Retrofit client; ResponseHelper.launchCall runs it and posts the answer.
 */
class PreSignUpCallCoroutine(
    private val repository: CustomerRepository2,
    private val request: PreRegistrazioneRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Response<PreRegistrazioneResponse>? {
    override suspend fun invoke(): Response<PreRegistrazioneResponse>? =
        repository.retrofitWorker.createService(CustomerRegistrationApi::class.java).preRegistration(request)
}
