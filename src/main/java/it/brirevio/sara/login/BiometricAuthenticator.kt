/*
 * Shows the system biometric prompt and reports its outcome through two single-live events.
 * authenticate wraps those events in a BiometricCallback, picks strong or weak biometrics, and
 * starts the prompt either bound to a cipher or without one. When the user finishes, the callback
 * posts either the success result or a BiometricError holding the prompt's code and text.
 */
package it.brirevio.sara.login

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import app.livedata.SingleLiveEvent
import java.util.concurrent.Executors
import javax.crypto.Cipher

object BiometricAuthenticator {
    val TAG: String = BiometricAuthenticator::class.java.simpleName

    // All prompts share one single-thread executor, so prompt callbacks arrive off the main
    // thread.
    private val executor = Executors.newSingleThreadExecutor()

    fun authenticate(
        activity: FragmentActivity,
        bioStrongAuthentication: Boolean,
        title: String,
        subtitle: String,
        negativeText: String,
        authenticationSucceeded: SingleLiveEvent<BiometricPrompt.AuthenticationResult>,
        authenticationError: SingleLiveEvent<BiometricError>,
        cipher: Cipher?) {
        val biometricCallback = BiometricCallback(
            authenticationSucceeded,
            authenticationError
        )
        val biometricPrompt = BiometricPrompt(activity,
            executor,
            biometricCallback)
        val bioAuthenticators =
            if (bioStrongAuthentication) BiometricManager.Authenticators.BIOMETRIC_STRONG
            else BiometricManager.Authenticators.BIOMETRIC_WEAK

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setDescription("")
            .setNegativeButtonText(negativeText)
            .setAllowedAuthenticators(bioAuthenticators)
            .build()
        // The cipher is used only with strong biometrics. With bioStrongAuthentication false, or
        // with a null cipher, the prompt runs without a crypto object, so the success result
        // carries no cipher.
        if (bioStrongAuthentication && (cipher != null)) {
            val crypto: BiometricPrompt.CryptoObject = BiometricPrompt.CryptoObject(cipher)
            biometricPrompt.authenticate(promptInfo, crypto)
        } else {
            biometricPrompt.authenticate(promptInfo)
        }
    }

    data class BiometricError(val code:Int, val message:CharSequence)
}
