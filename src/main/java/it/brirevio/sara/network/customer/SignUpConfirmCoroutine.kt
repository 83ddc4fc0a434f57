/*
 * Confirms a registration by sending state.id, the OTP and the token; a non-null handled response
 * is posted to registrazioneConfermaResponse.
 */
package it.brirevio.sara.network.customer

import android.util.Log
import app.storage.ResponseHelper
import it.brirevio.sara.network.model.request.RegistrazioneConfermaRequest
import it.brirevio.sara.network.model.response.RegistrazioneConfermaResponse

internal suspend fun CustomerRepository2.signUpConfirm(otp: String, token: String) {
    val request = RegistrazioneConfermaRequest(state.id, otp, token)
    Log.d(CustomerRepository2.TAG, "signUpConfirm request")
    val call = retrofitWorker.createService(CustomerRegistrationApi::class.java)
        .confirmRegistration(request)

    // allow200Error is true, and the error and result live data are handed to the helper instead
    // of being posted here.
    ResponseHelper.handleResponse<RegistrazioneConfermaResponse>(
        call,
        liveEventManager,
        registrazioneConfermaError,
        registrazioneConfermaResult,
        allow200Error = true
    )?.let { registrazioneConfermaResponse.postValue(it) }
}
