// Stands in for Google reCAPTCHA Enterprise (com.google.android.recaptcha), which the registry doesn't serve: the members the app calls.
package com.google.android.recaptcha

import java.security.MessageDigest

/** Hands out a token derived from the site key and the action, which the backend stand-in can check. */
class RecaptchaClient internal constructor(private val siteKey: String) {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10000L): Result<String> {
        val digest = MessageDigest.getInstance("SHA-256").digest("$siteKey:${action.action}".toByteArray())
        return Result.success("standin.$siteKey.${action.action}." + digest.joinToString("") { "%02x".format(it) })
    }
}
