// Stands in for Google reCAPTCHA Enterprise (com.google.android.recaptcha), which the registry doesn't serve: the members the app calls.
package com.google.android.recaptcha

class RecaptchaException(val errorMessage: String) : Exception(errorMessage)
