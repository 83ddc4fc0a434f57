/*
 * Drives an e-mail check by one-time code: sendOtpRequest asks the repository's recaptcha step to
 * send a code to the form address, and confirmOtp joins six typed digits and submits them with a
 * fresh recaptcha token. Answers come back only through LiveData held in
 * CommunicationConsentsRepository. The mapped and combined streams here turn those answers into an
 * end of the shared loading flag and into messages or errors on LiveEventManager. These
 * transformations run only while the fragment observes them, so the loading set by a request is
 * cleared only then. onCleared resets every repository stream this ViewModel reads.
 */
package it.brirevio.sara.polizze

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import app.storage.ResponseHelper
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.customer.CommunicationConsentsRepository
import it.brirevio.sara.network.customer.StringResultHandler
import it.brirevio.sara.network.customer.verifyEmailConfirmLambda
import it.brirevio.sara.network.model.response.EsitoDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.home.combine.combineTwo
import app.dispatch.ContactFormModel

class PolizzaConsentsEmailOtpViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    private val communicationConsentsRepository: CommunicationConsentsRepository,
    saraAnalytics: AnalyticsTracker
) : ContactFormModel(application, liveEventManager) {

    val liveEventManager: LiveEventManager

    val navigationEvents: SingleLiveEvent<Fragment> = SingleLiveEvent()

    /** La variabile consent è passata dal Fragment come argomento */
    var consent: String? = null
    init {
        this.liveEventManager = liveEventManager
    }

    /** Osservato dal fragment in onCreateView */
    val emailState: LiveData<*> = communicationConsentsRepository.verifyEmailConfirmResult.map { result ->
        liveEventManager.loading.postValue(false)
        result
    }

    /**
     * A refused code ends the loading; a wrong one (esito 614, in an HTTP 200 answer) says so, a
     * failed request is a generic error.
     */
    val consentsStatus: LiveData<Unit> = combineTwo(
        communicationConsentsRepository.confirmErrorEvent,
        communicationConsentsRepository.confirmEsitoResult,
        { error, esito ->
            liveEventManager.loading.postValue(false)
            // The 614 check comes first, so a wrong-code answer shows only its message even when
            // an error is also set.
            if (esito?.codice == 614) liveEventManager.messageEvent.value = getApplication<Application>().getString(R.string.password_recovery_otp_error_text_wrong_code)
            else if (error != null && esito?.codice != ResponseHelper.ESITO_OK) liveEventManager.error.value = NetworkError.GENERIC_ERROR
        }
    )

    val verificationStatus: LiveData<*> = communicationConsentsRepository.verifyEmailResult.map { result ->
        liveEventManager.loading.postValue(false)
        result
    }

    /**
     * Any network error from the repository also stops the loading indicator, and the value itself
     * passes through unchanged.
     */
    val otpStatus: LiveData<*> = communicationConsentsRepository.networkErrorEvent.map { result ->
        liveEventManager.loading.postValue(false)
        result
    }

    override fun sendOtpRequest() {
        // Clears any error left from an earlier attempt before the new request starts.
        liveEventManager.error.setValue(null)
        val emailToTest = contactForm.value
        // Whitespace around the address is dropped before it goes to the handler.
        val e = emailToTest?.trim()
        liveEventManager.loading.postValue(true)
        val scope = this.viewModelScope
        communicationConsentsRepository.recaptchaRepository.execute(
            scope,
            "saraconme/android/verificaemail",
            StringResultHandler(scope, communicationConsentsRepository, e.orEmpty(), 0)
        )
    }

    /** Verifica l'OTP */
    override fun confirmOtp() {
        liveEventManager.error.setValue(null)
        val one = otpDigit1.value
        val two = otpDigit2.value
        val three = otpDigit3.value
        val four = otpDigit4.value
        val five = otpDigit5.value
        val six = otpDigit6.value
        // The digits are joined in order, so 1, 2, 3, 4, 5 and 6 become the code 123456.
        val s = "" + one + two + three + four + five + six
        liveEventManager.loading.postValue(true)
        val scope = this.viewModelScope
        communicationConsentsRepository.recaptchaRepository.execute(
            scope,
            "saraconme/android/confermaverificaemail",
        ) { token ->
            // No token: esito 500 and a generic error, as the first commit's TokenCallback
            if (token == null) {
                // Setting both streams feeds consentsStatus with esito 500 and GENERIC_ERROR,
                // which ends the loading started above.
                communicationConsentsRepository.confirmEsitoResult.postValue(EsitoDTO(500))
                communicationConsentsRepository.confirmErrorEvent.postValue(NetworkError.GENERIC_ERROR)
            } else scope.launch(Dispatchers.IO + communicationConsentsRepository.confirmHandler) {
                verifyEmailConfirmLambda(s, token, communicationConsentsRepository)
            }
        }
    }

    override fun onCleared() {
        // These repository streams hold values beyond this ViewModel, so they are reset here;
        // otherwise a later observer would get this page's last result.
        communicationConsentsRepository.verifyEmailConfirmResult.clear()
        communicationConsentsRepository.confirmErrorEvent.clear()
        communicationConsentsRepository.confirmEsitoResult.setValue(null)
        communicationConsentsRepository.verifyEmailResult.setValue(null)
        communicationConsentsRepository.networkErrorEvent.clear()
        super.onCleared()
    }

    companion object {
        const val TAG = "PolizzaConsentsEmailOtpViewModel"
    }

    /** The consents' repository the verified e-mail and token are handed to. */
    val consentsRepository: CommunicationConsentsRepository get() = communicationConsentsRepository
}
