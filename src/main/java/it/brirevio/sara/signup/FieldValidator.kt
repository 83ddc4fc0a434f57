package it.brirevio.sara.signup

/** Checks a sign-up field against the pattern the app keeps among its texts (e-mail, password). */
object FieldValidator {
    @JvmStatic
    fun validate(text: String?, pattern: String): Boolean = text != null && Regex(pattern).matches(text)
}
