package contexts

import com.app.sdk.FloSdkService

/**
 * The server clock for the journey list sync. The server's offset is cached by
 * app.apicache.ServerTimeCache, which waits in pending on the time service client; until it joins,
 * the offset is 0 (the device clock) and nothing is tracked.
 */
class ServerTimeSource(private val service: FloSdkService) {
    fun getServerTime(): ContextHolder = ContextHolder({ }, "ServerTime", 0L)
}
