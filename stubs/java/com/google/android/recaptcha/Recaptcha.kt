// Stands in for Google reCAPTCHA Enterprise (com.google.android.recaptcha), which the registry doesn't serve: the members the app calls.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    /** A client for the site key; a blank key is refused as the service refuses an unknown one. */
    @JvmStatic
    suspend fun fetchClient(application: Application, siteKey: String, timeout: Long = 10000L): RecaptchaClient {
        if (siteKey.isBlank()) throw RecaptchaException("Invalid site key")
        return RecaptchaClient(siteKey)
    }
}
