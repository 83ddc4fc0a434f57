package it.brirevio.sara.signup

/**
 * Checks a form field against the pattern the app keeps among its texts (e-mail, password, date,
 * code): the whole text must match. Callers name it validate or isFieldValid.
 */
object FieldValidator {
    @JvmStatic
    fun validate(text: String?, pattern: String): Boolean = text != null && Regex(pattern).matches(text)

    @JvmStatic
    fun isFieldValid(text: String?, pattern: String): Boolean = validate(text, pattern)
}
