/*
 * View model for confirming an e-mail change with a one-time code. sendOtpRequest re-issues the
 * change request for the contact form address, and confirmOtp submits the six entered digits. The
 * customer repository's LiveData results are mapped here into side effects: the loading flag is
 * cleared, a refusal message is posted, and resultEvent fires. These mappings only run while
 * observed, which the fragment does. onCleared clears repository state that ChangeEmailViewModel
 * also reads.
 */
package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.storage.ResponseHelper
import app.home.combine.combineTwo
import app.dispatch.ContactFormModel
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.preferences.PreferencesRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class ChangeEmailOtpViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    private val anagraficaRepository: CustomerRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val saraAnalytics: AnalyticsTracker,
    private val preferencesRepository: PreferencesRepository
) : ContactFormModel(application, liveEventManager) {

    val resultEvent = SingleLiveEvent<Unit>()

    val currentEmail = anagraficaRepository.confirmChangeEmailResponse.map { response ->
        liveEventManager.loading.postValue(false)
        response
    }
    /**
     * Whenever the combined callback runs with a null error, resultEvent fires and the fragment
     * pops itself; a non-null error leaves the page open.
     */
    val otpSent = combineTwo(
        anagraficaRepository.confirmChangeEmailSuccess,
        anagraficaRepository.confirmChangeEmailError
    ) { _, error ->
        if (error == null) resultEvent.value = Unit
    }
    /** A refused code (a wrong one): the server's message shows and the page stays. */
    val refusal = anagraficaRepository.esitoEvent.map { esito ->
        esito.takeUnless { ResponseHelper.isEsitoOk(it) }?.descrizione?.let { liveEventManager.errorMessage.value = it }
    }

    val newEmail = anagraficaRepository.changeEmailResponse.map { response ->
        liveEventManager.loading.postValue(false)
        response
    }
    /**
     * Despite its name, this only clears the loading flag once the change-email request reports
     * either success or error.
     */
    val confirmEnabled =
        combineTwo(anagraficaRepository.changeEmailSuccess, anagraficaRepository.changeEmailError) { _, _ ->
            liveEventManager.loading.postValue(false)
        }

    /**
     * The outcome of this request arrives through newEmail and confirmEnabled, not through
     * otpSent.
     */
    override fun sendOtpRequest() {
        liveEventManager.error.value = null
        // Trimmed like in ChangeEmailViewModel; with no address set nothing is sent.
        val email = contactForm.value?.trim() ?: return
        liveEventManager.loading.postValue(true)
        anagraficaRepository.makeChangeEmailRequest(viewModelScope, email)
    }

    override fun confirmOtp() {
        liveEventManager.error.value = null
        // The code is the six digit fields joined in order
        val otp = "${otpDigit1.value}${otpDigit2.value}${otpDigit3.value}${otpDigit4.value}${otpDigit5.value}${otpDigit6.value}"
        liveEventManager.loading.postValue(true)
        anagraficaRepository.makeConfirmChangeEmailRequest(viewModelScope, otp)
    }

    companion object {
        const val TAG = "ChangeEmailOtpViewModel"
    }

    /**
     * The repository outlives this model, so its confirm, change-email and esito values are
     * cleared before the model goes away.
     */
    override fun onCleared() {
        anagraficaRepository.confirmChangeEmailResponse.clear()
        anagraficaRepository.confirmChangeEmailSuccess.clear()
        anagraficaRepository.changeEmailResponse.value = null
        anagraficaRepository.changeEmailSuccess.clear()
        anagraficaRepository.esitoEvent.clear()
        super.onCleared()
    }
}
