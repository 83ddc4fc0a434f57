package app.utils

/** Joins a query-string part: its key, its value and the separator after it ("email=" + a + "&"). */
object StringFormat {
    @JvmStatic
    fun format(key: String, value: String, separator: String): String = key + value + separator
}

/** Starts a URL from its parts, in order; the caller appends the rest. */
object UrlBuilder {
    @JvmStatic
    fun build(vararg parts: String?): StringBuilder {
        val url = StringBuilder()
        parts.forEach { url.append(it) }
        return url
    }
}
