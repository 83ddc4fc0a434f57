package it.brirevio.sara.signup

import android.util.Log

/**
 * Checks a form field against the pattern the app keeps among its texts (e-mail, password, date,
 * code): the whole text must match. Callers name it validate, isFieldValid (the merged helper
 * app.databinding.EmailValidator holds the same check) or the String extension common.isFieldValid.
 */
object FieldValidator {
    @JvmStatic
    fun validate(text: String?, pattern: String): Boolean {
        // Blank text is never valid; a pattern that doesn't compile is logged and matches nothing.
        if (text.isNullOrBlank()) return false
        return try {
            Regex(pattern).matches(text)
        } catch (e: Exception) {
            Log.w("isFieldValid", "Exception: $e")
            false
        }
    }

    @JvmStatic
    fun isFieldValid(text: String?, pattern: String): Boolean = validate(text, pattern)
}
