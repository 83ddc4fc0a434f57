package it.brirevio.sara.network.customer

import app.storage.ResponseHelper
import it.brirevio.sara.network.model.request.RegistrazioneRequest
import it.brirevio.sara.network.model.request.ResetPasswordConfirmRequest
import it.brirevio.sara.network.model.request.ResetPasswordRequest
import kotlinx.coroutines.CoroutineScope

/** Sends the registration of [CustomerRepository2.state] with a reCAPTCHA token; the server mails an OTP. [resend] asks again from the OTP page. */
class SignUpCoroutine(val repository: CustomerRepository2, val token: String, val resend: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(repository) {
        val request = state.run {
            RegistrazioneRequest(id, dataNascita, partitaIva, email, password, consensoIvass,
                privacySaraEGruppo, privacySocietaTerze, privacyProfilazione, token)
        }
        ResponseHelper.handleResponse(retrofitWorker.createService(CustomerRegistrationApi::class.java).register(request),
            liveEventManager, registrazioneError)
            ?.let { registrazioneResponse.postValue(it) } ?: Unit
    }
}

/** Asks to reset the password of [id] to [password]; the server mails an OTP. [resend] asks again from the OTP page. */
class ResetPasswordCoroutine(val id: String?, val password: String?, val token: String, val repository: CustomerRepository2, val resend: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(repository) {
        ResponseHelper.handleResponse(retrofitWorker.createService(CustomerRegistrationApi::class.java)
            .resetPassword(ResetPasswordRequest(id, password, token)), liveEventManager, resetPasswordError, resetPasswordResult)
            ?.let { resetPasswordResponse.postValue(it) } ?: Unit
    }
}

/** Confirms the password reset of [id] with the [otp] the server mailed. */
class ResetPasswordConfirmCoroutine(val id: String?, val otp: String?, val token: String, val repository: CustomerRepository2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(repository) {
        ResponseHelper.handleResponse(retrofitWorker.createService(CustomerRegistrationApi::class.java)
            .confirmResetPassword(ResetPasswordConfirmRequest(id, otp, token)), liveEventManager, resetPasswordConfirmError, resetPasswordConfirmResult)
            ?.let { resetPasswordConfirmResponse.postValue(it) } ?: Unit
    }
}
