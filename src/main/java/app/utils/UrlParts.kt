package app.utils

/** Starts a URL from its parts, in order; the caller appends the rest. */
object UrlBuilder {
    @JvmStatic
    fun build(vararg parts: String?): StringBuilder {
        val url = StringBuilder()
        parts.forEach { url.append(it) }
        return url
    }
}
