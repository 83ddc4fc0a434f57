package app.android

import android.os.Build
import com.core.Environment
import java.util.concurrent.TimeUnit

/**
 * The engine's start-up settings: the backend environment the service was built for, the device's
 * API level and the motion detection constants (cell-tower and GMS variants). The engine counts as
 * initialised once a service has set its settings.
 */
object Initializer {
    @JvmField @Volatile var serviceSettings: Environment? = null

    /** True in a debug build of the SDK: its journey uploads are then marked as not from a release build. */
    @JvmField @Volatile var isEnabled = false
    @JvmField val apiLevel = Build.VERSION.SDK_INT

    /** Activity recognition update interval. */
    @JvmField val interval = TimeUnit.SECONDS.toMillis(30L)

    /** Speed samples and averaging window needed before the average speed decides a start. */
    @JvmField val minSpeedSamples = 3
    @JvmField val minAveragingTime = TimeUnit.SECONDS.toMillis(30L)

    @JvmField val timeTrackCellTower = TimeUnit.MINUTES.toMillis(5L)
    @JvmField val timeTrackGms = TimeUnit.MINUTES.toMillis(3L)
    @JvmField val mutationGracePeriodCellTower = TimeUnit.SECONDS.toMillis(60L)
    @JvmField val mutationGracePeriodGms = TimeUnit.SECONDS.toMillis(30L)
    @JvmField val locationUpdateThresholdCellTower = TimeUnit.MINUTES.toMillis(2L)
    @JvmField val locationUpdateThresholdGms = TimeUnit.MINUTES.toMillis(1L)
    @JvmField val timeOutIntervalCellTower = TimeUnit.MINUTES.toMillis(10L)
    @JvmField val timeOutIntervalGms = TimeUnit.MINUTES.toMillis(5L)

    /** Wi-Fi connections within this time of the last honoured one trigger no sync (rapid switches). */
    @JvmField val RAPID_SWITCH_WINDOW_MILLIS = TimeUnit.MINUTES.toMillis(5L)

    @JvmStatic
    fun isInitialised(): Boolean = serviceSettings != null

    /** Throws when no service has set its settings yet. */
    @JvmStatic
    fun ensureInitialized() {
        check(isInitialised()) { "SDK core not initialised" }
    }
}
