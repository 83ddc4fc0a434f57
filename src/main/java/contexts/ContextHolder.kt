package contexts

/**
 * The server clock as the journey list sync reads it (JourneyListSyncer): the server's offset from
 * the device clock, the cache key it is held under, and the tracker told each time it is used.
 */
class ContextHolder(val tracker: Tracker, val key: String, val offsetMillis: Long) {
    fun interface Tracker {
        fun track(key: String)
    }
}
