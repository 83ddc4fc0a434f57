/*
 * Turns the sign-up repository's LiveData streams into screen side effects: each mapped property
 * stops the shared loading flag and then posts success feedback, a resend notice or a generic
 * error. These are LiveData map transformations, so their bodies only run while something observes
 * them, which is why the fragment observes each one with an empty lambda. The two request methods
 * clear the error message, raise loading and pass a callback to the repository's recaptcha execute
 * call. onCleared resets the repository values these maps read.
 */
package it.brirevio.sara.signup

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import android.app.Application
import androidx.fragment.app.Fragment
import android.util.Log
import app.home.combine.combineTwo
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.alert.FeedbackAction
import it.brirevio.sara.alert.GenericFeedbackAlertFragment
import it.brirevio.sara.alert.GenericFeedbackBuildingParams
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.RegistrazioneConfermaResponse
import it.brirevio.sara.network.model.response.RegistrazioneResponse
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.customer.CustomerLoadCallback
import it.brirevio.sara.network.customer.CustomerRepository2
import it.brirevio.sara.network.customer.ValidationLambda
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.dispatch.ContactFormModel

/**
 * ViewModel for the OTP confirmation step of sign-up.
 *
 * Responsibilities:
 * - Confirm the 6-digit OTP via [confirmOtp] → confermaregistrazione
 * - Request the OTP via [sendOtpRequest] → registrazione
 */
class SignUpOtpViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    private val customerRepository: CustomerRepository2,
    val saraAnalytics: AnalyticsTracker,
) : ContactFormModel(application, liveEventManager) {

    /**
     * One-shot fragment event that the fragment forwards to its parent's overlay, so the feedback
     * is not shown again after re-observation.
     */
    val navigationEvents = SingleLiveEvent<Fragment>()

    val loadingState = customerRepository.registrazioneConfermaResponse.map { response: RegistrazioneConfermaResponse? ->
        liveEventManager.loading.value = false
        // A null response, such as the one onCleared writes, leaves only the loading flag cleared,
        // with no navigation or analytics.
        response?.let {
            // Success feedback shown as an overlay
            navigationEvents.value = GenericFeedbackAlertFragment.newInstance(
                GenericFeedbackBuildingParams(
                    title = getStringResource(R.string.sign_up_done_title),
                    description = getStringResource(R.string.sign_up_done_message),
                    buttonText = getStringResource(R.string.sign_up_done_button),
                    buttonAction = FeedbackAction.CLOSE_OVERLAY
                )
            )
            saraAnalytics.logNavigation(null, "registrazione")
        }
    }

    /**
     * Built from the confirmation error and result streams, with SignUpOtpErrorHandler receiving
     * this ViewModel.
     */
    val otpValidity = combineTwo(
        customerRepository.registrazioneConfermaError, customerRepository.registrazioneConfermaResult, SignUpOtpErrorHandler(this)
    )

    val resendEnabled = customerRepository.registrazioneResponse.map { response: RegistrazioneResponse? ->
        Log.d("signUpResponseEvent", "[otp screen] resend: ${response?.resend}")
        // Only a response whose resend flag is true shows the "sent again" message; a null or
        // false flag leaves loading and messages untouched.
        if (response?.resend == true) {
            liveEventManager.loading.value = false
            liveEventManager.messageEvent.value = getStringResource(R.string.sign_up_otp_sent_again)
        }
    }

    /** A failed new registration request stops loading and shows the generic error. */
    val timerText = customerRepository.registrazioneError.map { _: NetworkError? ->
        liveEventManager.loading.value = false
        liveEventManager.error.value = NetworkError.GENERIC_ERROR
    }

    override fun sendOtpRequest() {
        // Cleared synchronously before the request, so a message from an earlier attempt is not
        // left on screen.
        liveEventManager.errorMessage.value = null
        // The trimmed email is computed but not sent with the request
        contactForm.value?.trim()
        // postValue applies the loading flag on the main thread later, not immediately.
        liveEventManager.loading.postValue(true)
        val job = this.viewModelScope
        customerRepository.recaptchaRepository.execute(
            job,
            "saraconme/android/registrazione",
            CustomerLoadCallback(job, customerRepository, true)
        )
    }

    override fun confirmOtp() {
        liveEventManager.errorMessage.value = null
        // Each digit's value goes through a string template, so digits 1 to 6 give "123456", while
        // a null digit is rendered as the text "null".
        val otp = "${otpDigit1.value}${otpDigit2.value}${otpDigit3.value}" +
                "${otpDigit4.value}${otpDigit5.value}${otpDigit6.value}"
        liveEventManager.loading.postValue(true)
        val job = this.viewModelScope
        // Same execute call as sendOtpRequest; only the action string and the callback object
        // differ.
        customerRepository.recaptchaRepository.execute(
            job,
            "saraconme/android/confermaregistrazione",
            ValidationLambda(job, customerRepository, otp, 0)
        )
    }

    /**
     * Reset before super so that LiveData, which hands its current value to new observers, does
     * not replay this session's results to a later observer of the same repository.
     */
    override fun onCleared() {
        customerRepository.registrazioneConfermaResponse.value = null
        customerRepository.registrazioneConfermaError.value = null
        customerRepository.registrazioneResponse.value = null
        customerRepository.registrazioneError.value = null
        super.onCleared()
    }

    companion object {
        const val TAG = "SignUpOtpViewModel"
    }
}
