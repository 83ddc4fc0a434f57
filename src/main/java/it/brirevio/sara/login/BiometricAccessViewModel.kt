/*
 * Holds the events and repositories that the biometric access fragment observes and calls. Its
 * three single-shot events carry prompt results and errors to that fragment. The session state
 * hides the loading indicator whenever the authentication repository reports a session result.
 * Clearing the view model empties the repository's error and session values.
 */
package it.brirevio.sara.login

import androidx.lifecycle.map
import android.app.Application
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.preferences.PreferencesRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

internal class BiometricAccessViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val authenticationRepository: AuthenticationRepository,
    val preferencesRepository: PreferencesRepository
) : AndroidViewModel(application) {
    companion object {
        const val TAG = "BiometricAccessViewModel"
    }

    val biometricResult = SingleLiveEvent<BiometricPrompt.AuthenticationResult>()
    val alertEvent = SingleLiveEvent<BiometricAuthenticator.BiometricError>()
    val promptEvent = SingleLiveEvent<BiometricPrompt.AuthenticationResult>()

    // Derived from the repository's session state
    val sessionState: LiveData<*> =
        authenticationRepository.sessionResult.map { liveEventManager.loading.postValue(false) }

    override fun onCleared() {
        // Resetting to null means a later observer of these repository values receives null, not
        // this screen's last result.
        authenticationRepository.errorMessage.value = null
        authenticationRepository.sessionResult.value = null
        super.onCleared()
    }
}
