package app.journey

/** A list read back from (or written to) a file cache. */
data class ParsedEntry(val list: List<Any?>) : CacheEntry
