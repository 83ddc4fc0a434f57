package app.network

/** Counts the SDK's network accesses: [count] since the last read, [total] in all; both saturate. */
class NetworkCounters {
    @JvmField var count = 0L
    @JvmField var total = 0L

    companion object {
        @JvmField
        val instance = NetworkCounters()
    }
}
