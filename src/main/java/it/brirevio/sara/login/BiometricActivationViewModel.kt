/*
 * Holds the injected repositories that the fragment reaches through it, and four single-delivery
 * events the fragment observes. No code here sets a value, so each event only changes when
 * something else posts to it.
 */
package it.brirevio.sara.login

import android.app.Application
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.preferences.PreferencesRepository
import it.brirevio.sara.login.BiometricAuthenticator.BiometricError
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class BiometricActivationViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val authenticationRepository: AuthenticationRepository,
    val preferencesRepository: PreferencesRepository
    ) : AndroidViewModel(application) {

    companion object {
        const val TAG = "BiometricActivationViewModel"
    }

    /**
     * Null means close the offer, a fragment means start the prompt.
     */
    val fragmentEvent = SingleLiveEvent<Fragment>()
    val messageEvent = SingleLiveEvent<Unit>()
    val biometricPromptEvent = SingleLiveEvent<BiometricPrompt.AuthenticationResult>()
    /**
     * Filled with the prompt's failure, which the fragment turns into an error message.
     */
    val overlayEvent = SingleLiveEvent<BiometricError>()
}
