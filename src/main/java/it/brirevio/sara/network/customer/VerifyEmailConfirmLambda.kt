/*
 * Sends an OTP and token to the e-mail confirmation endpoint and publishes the reply on the
 * repository. ResponseHelper posts errors and outcome codes to the confirm events, and only a
 * non-null parsed body reaches verifyEmailConfirmResult.
 */
package it.brirevio.sara.network.customer

import it.brirevio.sara.network.model.request.VerifyEmailConfirmRequest
import it.brirevio.sara.network.model.response.VerifyEmailConfirmResponse
import app.storage.ResponseHelper

class VerifyEmailConfirmResponseType : com.google.gson.reflect.TypeToken<VerifyEmailConfirmResponse>()

internal suspend fun verifyEmailConfirmLambda(
    otp: String,
    token: String,
    repository: CommunicationConsentsRepository
) {
    val request = VerifyEmailConfirmRequest(otp, token)

    val verifyEmailConfirmResponse = repository.retrofitWorker
        .createService(CustomerApi::class.java)
        .confirmEmailVerification(request)

    /**
     * A null result from ResponseHelper returns early and leaves verifyEmailConfirmResult
     * untouched.
     */
    val result = ResponseHelper.handleResponse(
        response = verifyEmailConfirmResponse,
        liveEventManager = repository.liveEventManager,
        errorEvent = repository.confirmErrorEvent,
        esitoEvent = repository.confirmEsitoResult,
        allow200Error = true
    ) as VerifyEmailConfirmResponse?
    val response = result ?: return

    repository.verifyEmailConfirmResult.postValue(response)
}
