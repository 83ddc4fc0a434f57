package it.brirevio.sara.signup

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import android.app.Application
import androidx.fragment.app.Fragment
import combine.combineTwo
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.appointment.AppointmentResultHandler
import it.brirevio.sara.network.customer.CustomerLoadCallback
import it.brirevio.sara.network.customer.CustomerRepository2
import it.brirevio.sara.network.customer.ValidationLambda
import javax.inject.Inject
import kotlinx.coroutines.N_2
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
    private val liveEventManager: LiveEventManager,
    private val customerRepository: CustomerRepository2,
    private val saraAnalytics: AnalyticsTracker,
) : ContactFormModel(application, liveEventManager) {

    val navigationEvents = SingleLiveEvent<Fragment>()

    val loadingState = customerRepository.registrationResult.map(ScreenEventHandler(this, 0))

    /**
     * Recomputed whenever either the confirmation result or the confirmation error changes.
     */
    val otpValidity = customerRepository.confirmationResult.combineTwo(
        customerRepository.confirmationError, SignUpOtpErrorHandler(this)
    )

    val resendEnabled = customerRepository.resendResult.map(ScreenUpdateHandler(this, 0))

    val timerText = customerRepository.timerResult.map(AppointmentResultHandler(this, 24))

    override fun sendOtpRequest() {
        // Both request methods emit the loading event before the request starts.
        liveEventManager.loadingEvent.setValue(null)
        // The trimmed email is computed but not sent with the request
        contactForm.value?.trim()
        liveEventManager.otpEvent.l(true)
        // The same job is passed to the recaptcha call and to its callback.
        val job = this.viewModelScope
        customerRepository.recaptchaRepository.execute(
            job,
            "saraconme/android/registrazione",
            CustomerLoadCallback(job, customerRepository, true)
        )
    }

    override fun confirmOtp() {
        liveEventManager.loadingEvent.setValue(null)
        // The code is the six fields joined in order, e.g. 1,2,3,4,5,6 gives "123456"; a null
        // field adds the text "null".
        val otp = "${otpDigit1.value}${otpDigit2.value}${otpDigit3.value}" +
                "${otpDigit4.value}${otpDigit5.value}${otpDigit6.value}"
        liveEventManager.otpEvent.l(true)
        val job = this.viewModelScope
        customerRepository.recaptchaRepository.execute(
            job,
            "saraconme/android/confermaregistrazione",
            ValidationLambda(job, customerRepository, otp, 0)
        )
    }

    override fun onCleared() {
        // The repository is injected and keeps these results after this ViewModel is gone, so they
        // are cleared here and a later screen does not see old values.
        customerRepository.registrationResult.clear()
        customerRepository.confirmationResult.clear()
        customerRepository.resendResult.clear()
        customerRepository.timerResult.clear()
        super.onCleared()
    }

    companion object {
        const val TAG = "SignUpOtpViewModel"
    }
}
