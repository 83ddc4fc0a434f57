/*
 * Runs the startup sequence and opens the biometric prompt for login. Startup initialises the
 * marketing connector and asks Firebase messaging for its token inside one try block. It then
 * starts reCAPTCHA initialisation on the view model scope, marks startup as completed, posts the
 * login URL, and finally passes any pendingDeepLink to handleDeepLink.
 */
package it.brirevio.sara.main.activity

import android.util.Log
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import it.brirevio.sara.login.BiometricAuthenticator
import it.brirevio.sara.recaptcha.InitCoroutine
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import messaging.MessagingTokenListener

// mode 0 runs the startup sequence, any other mode starts a biometric login
class MainActivityStartupHandler(val activity: MainActivity, val mode: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val viewModel = activity.viewModel
                val tag = MainViewModel.TAG
                // Any throwable from the connector or the token request is only logged, so the
                // reCAPTCHA, login and deep-link steps run either way.
                try {
                    Log.d(tag, "--------------- MarketingCloudSdk.init ---------------------")
                    viewModel.marketingCloudConnector.initialize(viewModel.getApplication())
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(MessagingTokenListener(viewModel))
                } catch (t: Throwable) {
                    Log.e(tag, "init error: ${t.message}")
                }
                val recaptchaRepository = viewModel.recaptchaRepository
                viewModel.viewModelScope.launch { InitCoroutine(recaptchaRepository).initialize() }
                // startupCompleted is set before the login navigation and the deep-link handling,
                // so code that checks it during those calls already sees it as true.
                viewModel.startupCompleted = true
                viewModel.liveEventManager.navigationUrlEvent.setValue("saraconme://view/native/login?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true")
                // The pending deep link is handled after the login URL is posted, so its
                // navigation is issued after the login one.
                viewModel.pendingDeepLink?.let { viewModel.handleDeepLink(it) }
            }
            else -> {
                // Expects a Pair made of the success event and the error event. The unchecked cast
                // only checks that the argument is a Pair.
                val (succeededEvent, errorEvent) = o as Pair<SingleLiveEvent<BiometricPrompt.AuthenticationResult>, SingleLiveEvent<BiometricAuthenticator.BiometricError>>
                val positiveButton = activity.getString(2131886260)
                val negativeButton = activity.getString(2131886259)
                val neutralButton = activity.getString(2131886279)
                // Uses the same three button labels as the decrypt branch of the login flow
                // handler.
                BiometricAuthenticator.authenticate(
                    activity,
                    false,
                    positiveButton,
                    negativeButton,
                    neutralButton,
                    succeededEvent,
                    errorEvent,
                    null
                )
            }
        }
        return Unit
    }
}
