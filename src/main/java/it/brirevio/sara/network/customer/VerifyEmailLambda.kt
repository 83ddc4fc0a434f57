/*
 * Asks the server to verify an e-mail address with a token and runs the reply through
 * ResponseHelper against networkErrorEvent and esitoResult. A non-null body is then posted to
 * verifyEmailResult.
 */
package it.brirevio.sara.network.customer

import it.brirevio.sara.network.model.request.VerifyEmailRequest
import it.brirevio.sara.network.model.response.VerifyEmailResponse
import app.storage.ResponseHelper

class VerifyEmailResponseType : com.google.gson.reflect.TypeToken<VerifyEmailResponse>()

internal suspend fun verifyEmailLambda(
    email: String,
    token: String,
    repository: CommunicationConsentsRepository
) {
    val request = VerifyEmailRequest(
        email = email,
        token = token
    )

    val verifyEmailResponse = repository.retrofitWorker
        .createService(CustomerApi::class.java)
        .verifyEmail(request)

    val result = ResponseHelper.handleResponse(
        response = verifyEmailResponse,
        liveEventManager = repository.liveEventManager,
        errorEvent = repository.networkErrorEvent,
        esitoEvent = repository.esitoResult,
        allow200Error = true
    ) as VerifyEmailResponse?
    val response = result ?: return

    /**
     * The address that was sent is written onto the response, overwriting whatever the body held,
     * so observers of verifyEmailResult get it with the result.
     */
    response.email = email

    repository.verifyEmailResult.postValue(response)
}
