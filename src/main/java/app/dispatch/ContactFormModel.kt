package app.dispatch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager

/**
 * Base of the view models of the OTP pages ([OtpFragment]): where the code was sent and the six
 * digits typed; the page asks for a new code and confirms the typed one.
 */
abstract class ContactFormModel(application: Application, liveEventManager: LiveEventManager) : AndroidViewModel(application) {
    @JvmField val contactForm = MutableLiveData<String?>()
    @JvmField val otpDigit1 = MutableLiveData<String?>()
    @JvmField val otpDigit2 = MutableLiveData<String?>()
    @JvmField val otpDigit3 = MutableLiveData<String?>()
    @JvmField val otpDigit4 = MutableLiveData<String?>()
    @JvmField val otpDigit5 = MutableLiveData<String?>()
    @JvmField val otpDigit6 = MutableLiveData<String?>()

    /** Asks the server to send a new code. */
    abstract fun sendOtpRequest()

    /** Sends the six typed digits. */
    abstract fun confirmOtp()

    /** The app's event hub, as the shared callbacks read it (loading, errors, results). */
    val viewState: LiveEventManager = liveEventManager
}
