/*
 * Holds the new-password form state for password recovery and starts the reset request. The
 * password feeds five rule flags and, together with the confirmation, the match and submit flags.
 * resetPassword runs a recaptcha step that carries the trimmed id and password. The repository's
 * reset response and error are mapped here, and those mappings only run while observed. A non-null
 * response fires navigationEvent and then clears the form.
 */
package it.brirevio.sara.passwordrecovery

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.home.combine.combineTwo
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.customer.LoginCallback
import it.brirevio.sara.preferences.PreferencesRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class PasswordRecoveryPasswordViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    private val customerRepository: CustomerRepository,
    preferencesRepository: PreferencesRepository,
) : AndroidViewModel(application) {

    companion object {
        /**
         * Compared with the trimmed length: " abc1234 " has 9 characters but counts as 7 and
         * fails.
         */
        const val MIN_PASSWORD_LENGTH = 8
        @JvmField val TAG: String = PasswordRecoveryPasswordViewModel::class.java.simpleName
    }

    init {
        Log.d("passwordrecovery ViewModel", "$this")
    }

    val userId = MutableLiveData("")
    val resetEvent = SingleLiveEvent<String>()
    val navigationEvent = SingleLiveEvent<Unit>()

    val password = MutableLiveData("")
    val confirmPassword = MutableLiveData("")
    val submitting = MutableLiveData(false)

    // The rules shown under the field: length, an upper-case letter, a lower-case letter, a digit, a symbol.
    val passwordLabel = password.map { (it?.trim()?.length ?: 0) >= MIN_PASSWORD_LENGTH }
    val passwordAlert = password.map { it?.any(Char::isUpperCase) == true }
    val passwordAction = password.map { it?.any(Char::isLowerCase) == true }
    val alertAction = password.map { it?.any(Char::isDigit) == true }
    /**
     * Any non-letter, non-digit character left after trimming counts, so an inner space does: "Abc
     * 1234" passes.
     */
    val actionLambda = password.map { it?.trim()?.any { c -> !c.isLetterOrDigit() } == true }

    val passwordsMatch = combineTwo(password, confirmPassword) { password, confirm -> password == confirm }
    /**
     * Two empty or two null fields match, so the non-empty check is what keeps submit off on a
     * blank form.
     */
    val submitEnabled = combineTwo(password, passwordsMatch) { password, match ->
        match == true && !password.isNullOrEmpty()
    }

    val resetResult =
        customerRepository.resetPasswordResponse.map { result ->
            if (result != null) {
                navigationEvent.value = null
                // After these nulls passwordsMatch stays true but submitEnabled turns false.
                userId.value = null
                password.value = null
                confirmPassword.value = null
            }

            result
        }


    val resetOutcome =
        combineTwo(
            customerRepository.resetPasswordError,
            customerRepository.resetPasswordResult,
            PasswordRecoveryPasswordErrorHandler(this)
        )


    fun resetPassword() {
        submitting.value = false
        liveEventManager.errorMessage.value = null
        val id = userId.value?.trim()
        // Stops before any request only when password is null; an empty string goes on.
        val new = password.value?.trim() ?: return

        liveEventManager.loading.postValue(true)
        val scope = viewModelScope
        customerRepository.recaptchaRepository.execute(
            scope,
            "saraconme/android/resetpassword",
            LoginCallback(scope, customerRepository, id, new, false)
        )
    }

    /**
     * The response and error live in the repository, so they are cleared when this view model
     * ends.
     */
    override fun onCleared() {
        customerRepository.resetPasswordResponse.clear()
        customerRepository.resetPasswordError.clear()
        super.onCleared()
    }
}
