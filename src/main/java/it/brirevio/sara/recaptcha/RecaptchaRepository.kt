/*
 * Keeps the reCAPTCHA client set by InitCoroutine and runs named custom actions through it,
 * passing a token or null to the caller. Results arrive asynchronously, and the callback field
 * gates delivery: once it is null, later results are dropped.
 */
package it.brirevio.sara.recaptcha

import android.app.Application
import android.util.Log
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import it.brirevio.sara.network.configuration.ConfigurationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.livedata.LiveEventManager

class RecaptchaRepository(
    val application: Application,
    val configurationData: ConfigurationData,
    liveEventManager: LiveEventManager,
) {
    companion object {
        val TAG = RecaptchaRepository::class.java.simpleName
    }

    var recaptchaClient: RecaptchaClient? = null

    /**
     * The result of the last execute; MainActivity.onDestroy sets it to null, and a token that
     * arrives after that reaches no one.
     */
    var callback: ((String?) -> Unit)? = null

    /**
     * Without a client, result gets null right away on the calling thread; otherwise the action
     * runs in coroutineScope and result is called when it completes.
     */
    fun execute(coroutineScope: CoroutineScope, action: String, result : (String?) -> Unit) {
        callback = result
        recaptchaClient?.let { recaptchaClient ->
            coroutineScope.launch {
                val token = recaptchaClient.execute(RecaptchaAction.custom(action))
                token.onSuccess { Log.d(TAG,"execute: $it")
                    // Checked when the token arrives, so clearing callback in the meantime drops
                    // this result.
                    if (callback != null) result(it)
                }
                token.onFailure {
                    Log.w(TAG,"execute: ${it.message}")
                    if (callback != null) result(null)
                }
            }
        } ?: run {
            Log.w(TAG,"execute: recaptchaClient == null")
            result(null)
        }
    }
}
