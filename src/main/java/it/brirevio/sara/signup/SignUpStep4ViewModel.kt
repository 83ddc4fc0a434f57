/*
 * Checks the single input field with several password rules and starts registration.
 * continueRegistration copies the trimmed input into the shared repository state, then either asks
 * the recaptcha repository to run or moves straight to the consents screen. The repository's
 * response and error streams are mapped into side effects that stop loading, report an error or
 * emit the OTP fragment through navigationEvent. Those effects run only while the fragment
 * observes consentsState and provincesState.
 */
package it.brirevio.sara.signup

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import android.os.Bundle
import android.util.Log
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.RegistrazioneResponse
import it.brirevio.sara.network.customer.CustomerLoadCallback
import it.brirevio.sara.network.customer.CustomerRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class SignUpStep4ViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val customerRepository: CustomerRepository
) : AndroidViewModel(application) {

    val navigationEvent = SingleLiveEvent<Fragment>()

    val input = MutableLiveData("")

    /**
     * True once the trimmed input reaches 8 characters, so "  abcdefgh " trims to 8 and yields
     * true.
     */
    val isInputEmpty = input.map { it!!.trim().length >= 8 }

    /**
     * Each flag from here on checks the trimmed input against a different pattern string resource
     * through FieldValidator.
     */
    val isValidPrefix = input.map { FieldValidator.validate(it!!.trim(), getStringResource(R.string.sign_up_password_pattern_digit)) }

    val isValidEmail = input.map { FieldValidator.validate(it!!.trim(), getStringResource(R.string.sign_up_password_pattern_lowercase)) }

    val isValidPassword = input.map { FieldValidator.validate(it!!.trim(), getStringResource(R.string.sign_up_password_pattern_uppercase)) }

    val isValidPhone = input.map { FieldValidator.validate(it!!.trim(), getStringResource(R.string.sign_up_password_pattern_special)) }

    val isValidCity = input.map { FieldValidator.validate(it!!.trim(), getStringResource(R.string.sign_up_password_pattern)) }

    val consentsState = customerRepository.registrazioneResponse.map { response: RegistrazioneResponse? ->
        Log.d("signUpResponseEvent", "[step4 screen] resend: ${response?.resend}")
        // A response flagged resend does not navigate; any other response opens the OTP screen
        // with the stored email as argEmail.
        if (response != null && !response.resend) {
            liveEventManager.loading.value = false
            val destinationFragment = SignUpOtpFragment()
            val bundle = Bundle()
            bundle.putString("argEmail", customerRepository.state.email)
            destinationFragment.arguments = bundle
            navigationEvent.value = destinationFragment
        }
    }

    /**
     * Every emitted error, whatever its value, is shown as GENERIC_ERROR.
     */
    val provincesState = customerRepository.registrazioneError.map { _: NetworkError? ->
        liveEventManager.loading.postValue(false)
        liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
    }

    fun continueRegistration() {
        var nextFragment: Fragment? = null

        // Clears any earlier error message before a new attempt.
        liveEventManager.errorMessage.setValue(null)

        customerRepository.state.let {
            it.password = input.value?.trim()
            // se i consensi non sono mai stati visualizzati eseguo l'Api per stabilire se vengono richiesti
            if (it.consensoIvass == null &&
                it.privacySaraEGruppo == null &&
                it.privacySocietaTerze == null &&
                it.privacyProfilazione == null
            ) {
                liveEventManager.loading.postValue(true)
                val scope = this.viewModelScope
                customerRepository.recaptchaRepository.execute(
                    scope,
                    "saraconme/android/registrazione",
                    CustomerLoadCallback(scope, customerRepository, false)
                )
                // Returning here keeps navigationEvent from firing with a null fragment;
                // navigation for this branch comes later through consentsState.
                return
            } else {
                nextFragment = SignUpConsentsFragment()
            }
        }

        navigationEvent.setValue(nextFragment)
    }

    /**
     * The repository streams are emptied here because this view model's mappings react to whatever
     * those streams hold.
     */
    override fun onCleared() {
        customerRepository.registrazioneResponse.clear()
        customerRepository.registrazioneError.clear()
        super.onCleared()
    }

    companion object {

        private const val index = 0

    }

}
