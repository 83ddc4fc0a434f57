/*
 * Drives navigation in the password-recovery flow and holds the values entered across its steps.
 * Steps report through onEmailSubmitted, showRequestForm and onError. Each of these records the
 * finished step in currentFragment, and navigateNext turns that marker into the next fragment.
 * That fragment's arguments are built from idLiveData and passwordLiveData. Results leave only as
 * one-shot events that the container fragment observes.
 */
package it.brirevio.sara.passwordrecovery

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.customer.CustomerRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class PasswordRecoveryContainerViewModel @Inject constructor(
    application: Application,
    anagraficaRepository: CustomerRepository,
    liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    companion object {
        /**
         * Marker values for currentFragment, matched only by navigateNext.
         */
        private const val PASSWORD_RECOVERY_EMAIL_FRAGMENT = "PasswordRecoveryEmailFragment"
        private const val PASSWORD_RECOVERY_PASSWORD_FRAGMENT = "PasswordRecoveryPasswordFragment"
    }

    var currentFragment: String? = null
    /**
     * progress and stepCount are read and changed by the container fragment; keeping them here
     * lets them outlive view recreation.
     */
    var progress = 0
    var stepCount = 0

    val shouldEnableConfirm = MutableLiveData(false)

    val idLiveData = MutableLiveData("")
    val passwordLiveData = MutableLiveData("")

    // Single live events for navigation
    val fragmentWithIndexEvents = SingleLiveEvent<Pair<Fragment, Int>>()

    val pushFragmentEvents = SingleLiveEvent<Fragment>()
    val replaceFragmentEvents = SingleLiveEvent<Fragment>()
    val closeEvents = SingleLiveEvent<Unit>()
    val errorEvents = SingleLiveEvent<Int>()

    fun navigateNext() {
        // Any other currentFragment value, including null, emits nothing.
        when (currentFragment) {
            PASSWORD_RECOVERY_EMAIL_FRAGMENT -> {
                val fragment = PasswordRecoveryPasswordFragment()
                val bundle = Bundle()
                // Passed under the key argId; a null id is stored as null.
                bundle.putString("argId", idLiveData.value)
                fragment.arguments = bundle
                pushFragmentEvents.value = fragment
            }

            PASSWORD_RECOVERY_PASSWORD_FRAGMENT -> {
                val fragment = PasswordRecoveryOtpFragment()
                val bundle = Bundle()
                bundle.putString("argId", idLiveData.value)
                // Read here rather than passed in, so passwordLiveData must already hold the new
                // password when showRequestForm runs.
                bundle.putString("argPassword", passwordLiveData.value)
                fragment.arguments = bundle
                pushFragmentEvents.value = fragment
            }
        }
    }

    /** The e-mail step handed its id: the new-password step follows. */
    fun onEmailSubmitted(email: String?) {
        // Stored before navigating because navigateNext builds the next step's arguments from
        // idLiveData.
        idLiveData.value = email
        currentFragment = PASSWORD_RECOVERY_EMAIL_FRAGMENT
        navigateNext()
    }

    /** The new password was accepted and its OTP sent: the OTP step follows. */
    fun showRequestForm() {
        currentFragment = PASSWORD_RECOVERY_PASSWORD_FRAGMENT
        navigateNext()
    }

    /** A step failed: the container shows the generic error. */
    fun onError() {
        // The container's observer ignores the payload, so null is enough to signal the error.
        errorEvents.value = null
    }
}
