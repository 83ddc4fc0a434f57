package it.brirevio.sara.passwordrecovery

import android.app.Application
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.dispatch.ContactFormModel
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.home.combine.combineTwo
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.customer.CustomerUpdateCallback
import it.brirevio.sara.network.customer.LoginCallback
import javax.inject.Inject

/**
 * Last step of password recovery: the OTP sent for the new password confirms it
 * (confermaResetPassword); the code can be sent again with the same id and password.
 */
class PasswordRecoveryOtpViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    private val customerRepository: CustomerRepository,
) : ContactFormModel(application, liveEventManager) {

    companion object {
        const val TAG = "PasswordRecoveryOtpViewModel"
    }

    /** The id and the new password of the previous steps, from the fragment's arguments. */
    var userId: String? = null
    var newPassword: String? = null

    /** Fired once the new password is confirmed: the recovery ends. */
    val navigationEvent = SingleLiveEvent<Unit>()

    /** Each confirm response hides the loading indicator; a response ends the recovery. */
    val confirmResult = customerRepository.resetPasswordConfirmResponse.map { response ->
        liveEventManager.loading.postValue(false)
        if (response != null) navigationEvent.value = Unit
        response
    }

    /** A refused code (614) shows its own message, any other failure the generic error. */
    val confirmOutcome = combineTwo(
        customerRepository.resetPasswordConfirmError,
        customerRepository.resetPasswordConfirmResult,
        PasswordRecoveryOtpErrorHandler(this)
    )

    override fun sendOtpRequest() {
        liveEventManager.errorMessage.value = null
        liveEventManager.loading.postValue(true)
        val scope = viewModelScope
        customerRepository.recaptchaRepository.execute(
            scope,
            "saraconme/android/resetpassword",
            LoginCallback(scope, customerRepository, userId?.trim(), newPassword?.trim(), true)
        )
    }

    override fun confirmOtp() {
        liveEventManager.errorMessage.value = null
        // The code is the six digit fields joined in order
        val otp = "${otpDigit1.value}${otpDigit2.value}${otpDigit3.value}" +
                "${otpDigit4.value}${otpDigit5.value}${otpDigit6.value}"
        liveEventManager.loading.postValue(true)
        val scope = viewModelScope
        customerRepository.recaptchaRepository.execute(
            scope,
            "saraconme/android/confermaresetpassword",
            CustomerUpdateCallback(scope, customerRepository, userId?.trim(), otp)
        )
    }

    /** The repository outlives this view model: its confirm results are reset for a later recovery. */
    override fun onCleared() {
        customerRepository.resetPasswordConfirmResponse.value = null
        customerRepository.resetPasswordConfirmError.value = null
        super.onCleared()
    }
}
