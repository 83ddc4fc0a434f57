package app.sync

/** When a periodic sync last ran and how often it runs; an interval of zero turns it off. */
class SyncTimer {
    var interval: Long = 0L
    var lastRunAt: Long = 0L
    val clock = Clock { System.currentTimeMillis() }

    fun interface Clock {
        fun now(): Long
    }

    fun isEnabled(): Boolean = interval > 0

    /** The interval to use for [baseMillis]: the base interval itself. */
    fun adjustInterval(baseMillis: Long): Long = baseMillis
}
