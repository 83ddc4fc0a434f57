package executors

import java.util.concurrent.ExecutorService

/** The SDK's background pool, shut down with the core. */
object BackgroundExecutor {
    @JvmField
    var pool: ExecutorService? = null
}
