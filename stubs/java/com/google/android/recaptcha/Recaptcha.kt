// Stand-in for the reCAPTCHA Enterprise client (com.google.android.recaptcha), which the registry doesn't serve: hands out a token derived from the site key and the action, which the backend stand-in can check.
package com.google.android.recaptcha

import android.app.Application
import java.security.MessageDigest

object Recaptcha {
    @JvmStatic
    suspend fun fetchClient(application: Application, siteKey: String, timeout: Long = 10000L): RecaptchaClient {
        if (siteKey.isBlank()) throw RecaptchaException(RecaptchaErrorCode.INVALID_SITEKEY, "Site key is empty")
        return StandInClient(siteKey)
    }

    /** Token format: "standin.<site key>.<action>.<hex sha-256 of "site key:action">". */
    private class StandInClient(private val siteKey: String) : RecaptchaClient {
        override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> {
            if (action.action.isBlank()) return Result.failure(RecaptchaException(RecaptchaErrorCode.INVALID_ACTION, "Action is empty"))
            val digest = MessageDigest.getInstance("SHA-256").digest("$siteKey:${action.action}".toByteArray())
            return Result.success("standin.$siteKey.${action.action}." + digest.joinToString("") { "%02x".format(it) })
        }
    }
}

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10000L): Result<String>
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField val LOGIN = RecaptchaAction("login")
        @JvmField val SIGNUP = RecaptchaAction("signup")

        @JvmStatic
        fun custom(customAction: String) = RecaptchaAction(customAction)
    }
}

enum class RecaptchaErrorCode { INVALID_SITEKEY, INVALID_ACTION, NETWORK_ERROR, UNKNOWN_ERROR }

class RecaptchaException(val errorCode: RecaptchaErrorCode, val errorMessage: String) : Exception(errorMessage)
