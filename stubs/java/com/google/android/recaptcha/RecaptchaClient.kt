// Stands in for Google reCAPTCHA Enterprise (com.google.android.recaptcha), which the registry doesn't serve: the members the app calls.
package com.google.android.recaptcha

import java.util.UUID

/** Hands out a fresh token for each action, as the service does for a device it trusts. */
class RecaptchaClient internal constructor(private val siteKey: String) {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10000L): Result<String> =
        Result.success("standin.${action.action}.${UUID.randomUUID()}")
}
