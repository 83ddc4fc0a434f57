/*
 * Lets strong biometric authentication be called as a function of a Cipher. The prompt texts and
 * result events are fixed at construction. Each call with a cipher opens a new prompt, and a
 * successful result carries that cipher in its crypto object.
 */
package it.brirevio.sara.login

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import app.livedata.SingleLiveEvent
import it.brirevio.sara.login.BiometricAuthenticator.BiometricError
import javax.crypto.Cipher

class BiometricCipherHandler(
    private val activity: FragmentActivity,
    private val title: String,
    private val subtitle: String,
    private val negativeText: String,
    private val authenticationSucceeded: SingleLiveEvent<BiometricPrompt.AuthenticationResult>,
    private val authenticationError: SingleLiveEvent<BiometricError>): Function1<Cipher, Unit> {
    override fun invoke(it: Cipher): Unit = BiometricAuthenticator.authenticate(
        activity,
        bioStrongAuthentication = true,
        title,
        subtitle,
        negativeText,
        authenticationSucceeded,
        authenticationError,
        it)
}
