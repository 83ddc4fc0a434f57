package app.sync

/** Time-window checks the SDK's syncers, caches and pauses share; all times in milliseconds. */
object NextSyncTimer {
    /** True once [duration] has passed since [start] (a start in the future counts as not elapsed). */
    @JvmStatic
    fun hasElapsed(start: Long, duration: Long, now: Long): Boolean = now - start >= duration

    /** True while [now] lies in [start, start + [span]). */
    @JvmStatic
    fun isWithin(start: Long, span: Long, now: Long): Boolean = now >= start && now - start < span
}
