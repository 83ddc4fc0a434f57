/*
 * Fetches a reCAPTCHA client for the application using the Android site key from the repository's
 * configuration, and stores it on the repository for later execute calls. Run this before execute,
 * because execute answers null while no client is set.
 */
package it.brirevio.sara.recaptcha

import android.util.Log
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaException
import app.locale.ErrorLogger

class InitCoroutine(private val repository: RecaptchaRepository) {
    suspend fun initialize() {
        try {
            // Falls back to an empty site key when the configuration does not provide one
            val siteKey = repository.configurationData.configuration?.apiKeys?.android?.googleRecaptcha?.key.orEmpty()
            repository.recaptchaClient =
                Recaptcha.fetchClient(
                    repository.application,
                    siteKey
                )
            Log.d(RecaptchaRepository.TAG,"init: $siteKey")
        } catch (e: RecaptchaException) {
            // On failure, recaptchaClient keeps its prior value, so execute still answers null if
            // it was never set.
            ErrorLogger.logError("init: ", e.errorMessage, RecaptchaRepository.TAG)
        }
    }
}
