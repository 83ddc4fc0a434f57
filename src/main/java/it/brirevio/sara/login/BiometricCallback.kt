/*
 * Forwards a biometric prompt's outcome into the two events it was built with. An error is posted
 * to the error event as a BiometricError, a success posts the whole result, and a rejected attempt
 * is only logged.
 */
package it.brirevio.sara.login

import android.util.Log
import androidx.biometric.BiometricPrompt
import app.livedata.SingleLiveEvent
import it.brirevio.sara.login.BiometricAuthenticator.BiometricError

class BiometricCallback(
    private val authenticationSucceeded: SingleLiveEvent<BiometricPrompt.AuthenticationResult>,
    private val authenticationError: SingleLiveEvent<BiometricError>
) :
    BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Log.d(BiometricAuthenticator.TAG, "onAuthenticationError: code = $errorCode msg=$errString")
        // Posted rather than set, because these callbacks arrive on the authenticator's worker
        // thread.
        authenticationError.postValue(BiometricError(errorCode, errString))
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        Log.d(BiometricAuthenticator.TAG, "onAuthenticationSucceeded")

        authenticationSucceeded.postValue(result)
    }

    override fun onAuthenticationFailed() {
        Log.d(BiometricAuthenticator.TAG, "onAuthenticationFailed")
    }
}
