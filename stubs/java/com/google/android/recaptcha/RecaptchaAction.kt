// Stands in for Google reCAPTCHA Enterprise (com.google.android.recaptcha), which the registry doesn't serve: the members the app calls.
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmStatic
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}
