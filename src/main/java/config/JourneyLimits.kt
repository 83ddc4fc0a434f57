package config

import java.util.concurrent.TimeUnit

/** Journey limits some environments override at login: a timeout, a threshold and an interval. */
object JourneyLimits {
    @JvmField var timeoutMs = TimeUnit.MINUTES.toMillis(10L)
    @JvmField var threshold = 50
    @JvmField var intervalMs = TimeUnit.MINUTES.toMillis(2L)
}
