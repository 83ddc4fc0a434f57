/*
 * Returns the first n characters, or the whole string if n exceeds its length; negative n throws.
 */
package text

public fun String.take(n: Int): String {
    var n = n
    if (!(n >= 0)) {
        throw IllegalArgumentException(
            ("Requested character count " + n + " is less than zero.").toString())
    }
    val length = length
    if (n > length) {
        n = length
    }
    return substring(0, n)
}
