package app.util

/** The value of [block] when a Thrift field [isSet], else null. */
inline fun <T> ifSet(isSet: Boolean, block: () -> T): T? = if (isSet) block() else null
