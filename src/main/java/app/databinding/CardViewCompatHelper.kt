package app.databinding

/**
 * Checks a form field against the pattern the screen keeps as a string resource (the password,
 * date and code patterns): the whole text must match.
 */
object CardViewCompatHelper {

    @JvmStatic
    fun isFieldValid(text: String?, pattern: String): Boolean = text != null && Regex(pattern).matches(text)
}
