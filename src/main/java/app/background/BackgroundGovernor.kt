package app.background

import android.content.Context
import app.android.AndroidUtils
import app.cache2.PersistentCacheManager
import logging.Logger2
import app.sync.NextSyncTimer
import com.drarorio.pause.PauseStateBase
import com.melvirex.RequestType
import org.json.JSONObject

/**
 * Decides whether sync and data requests may run, based on battery thresholds and a user pause.
 * The companion stores the thresholds and pause in a JSON string.
 */
class BackgroundGovernor {
    var batteryLow: Long = 0L
    var batteryHigh: Long = 0L

    var batteryBlocked = false
        private set

    private constructor(batteryHigh: Long, batteryLow: Long, context: Context) {
        this.context = context
        this.batteryHigh = batteryHigh
        this.batteryLow = batteryLow
        // Zero means no resume threshold was given. With low 15, high becomes 16, so high always
        // ends up above low.
        if (this.batteryHigh == 0L) {
            this.batteryHigh = this.batteryLow + 1
        }
    }

    private constructor(
        context: Context, batteryHigh: Long, batteryLow: Long, pauseStart: Long,
        pauseDuration: Long
    ) : this(batteryHigh, batteryLow, context) {
        userPause = CollectorState(pauseStart, pauseDuration)
    }

    /**
     * Checks if sending [RequestType]s of request type is desired or not.
     * The suggestion is based on whether the collector is suppressed in any way
     * due to battery policies or explicit start/stop of the collector.
     *
     * @param requestType the type of request that needs to be checked
     * @return SuppressionStatus of request type
     */
    @Synchronized
    fun checkRequest(requestType: RequestType): ExclusionReason2 {
        // perform a lazy battery check
        updateBatteryState()

        // check user-pause state and expire if necessary
        checkPauseExpired()
        // SYNC depends only on the battery state. DATA is also refused while a user pause is
        // active.
        return when (requestType) {
            RequestType.SYNC -> if (!batteryBlocked) ExclusionReason2(
                true,
                SuppressionStatus.ALLOWED
            ) else ExclusionReason2(false, SuppressionStatus.BLOCKED)

            RequestType.DATA -> // if user paused the collector or battery too low: will not allow data
                if (!userPause.isActive && !batteryBlocked) ExclusionReason2(
                    true,
                    SuppressionStatus.ALLOWED
                ) else ExclusionReason2(false, SuppressionStatus.BLOCKED)

        }
    }

    /**
     * Pause the Collector (if needed) for the specified duration.
     *
     * @param durationMillis duration of suppression in Millis
     * @return true if suppressed, false if already suppressed
     */
    @Synchronized
    fun suppress(durationMillis: Long): ExclusionReason2 {
        // A second call during an active pause neither restarts nor extends it.
        if (!userPause.isActive) {
            paused = true
            userPause = CollectorState(System.currentTimeMillis(), durationMillis)
            listener?.pauseManually(durationMillis)
            return ExclusionReason2(true, SuppressionStatus.OK)
        }
        return ExclusionReason2(false, SuppressionStatus.ALREADY_SUPPRESSED)
    }

    /**
     * Updates the cached battery level with a fresh value from the battery.
     */
    fun updateBatteryState() {
        val batteryLevel = AndroidUtils.getBatteryLevel(context)
        // A level of zero or below leaves batteryBlocked unchanged. Between low and high,
        // batteryBlocked also keeps its previous value: with low 15 and high 20, a level of 18
        // changes nothing.
        if (batteryLevel > 0) {
            if (batteryLevel >= batteryHigh) {
                batteryBlocked = false // resume collection when we are at least at the desired charge %age
                // Called on every check at or above high, not only when the state changes.
                listener?.endAutoPause()
            } else if (batteryLevel <= batteryLow) {
                batteryBlocked = true // stop collection when battery is too low
                listener?.startAutoPause()
            }
        } else {
            Logger2.info(TAG, "Zero battery level")
        }
    }

    fun checkPauseExpired() {
        if (userPause.isActive) {
            // expire pause if necessary
            val now = System.currentTimeMillis()
            // The pause is cleared first, then the listener is told.
            if (NextSyncTimer.hasElapsed(userPause.startTime, userPause.duration, now)) {
                resume()
                listener?.clearManualPause()
            }
        }
    }

    /**
     * Resumes the collector if it was previously manually suppressed.
     *
     * @return true if resumed, false if it wasn't suppressed
     */
    fun resume(): ExclusionReason2 {
        if (!userPause.isActive) {
            return ExclusionReason2(false, SuppressionStatus.NOT_SUPPRESSED)
        }
        paused = true
        // A zero start and zero duration stand for "no user pause".
        userPause = CollectorState(0, 0)
        return ExclusionReason2(true, SuppressionStatus.OK)
    }

    private val context: Context

    var userPause = CollectorState(0, 0)
        private set
    var paused = true

    /**
     * Listener notified of auto-pause/unpause and manual pause events,
     * or `null` if none is registered.
     */
    var listener: PauseStateBase? = null

    companion object Persistence {
        private const val TAG = "BackgroundGovernor"
        /**
         * A stored instance takes precedence, so the thresholds passed in are used only when
         * nothing is stored or reading it throws. In that case a new instance is built and saved,
         * replacing what was stored.
         */
        fun getInstance(batteryHigh: Long, batteryLow: Long, context: Context): BackgroundGovernor {
            Logger2.info(TAG, "Trying to get stored instance")
            var retval: BackgroundGovernor? = null
            try {
                val pcm = PersistentCacheManager.getInstance(context)
                if (pcm.contains("com.drarorio.backgroundgovernor.json")) {
                    val objString =
                        pcm.getString("com.drarorio.backgroundgovernor.json", null)
                    val json = JSONObject(objString)
                    Logger2.info(TAG, "Instance retrieved from JSON storage")
                    // The argument order is context, high, low, pause start, pause duration, which
                    // differs from the primary constructor.
                    retval = BackgroundGovernor(
                        context,
                        json.getLong("BatteryHigh"),
                        json.getLong("BatteryLow"),
                        json.getLong("UserPauseStart"),
                        json.getLong("UserPauseDuration")
                    )
                }
            } catch (t: Throwable) {
                Logger2.error(TAG, "persistent cache retrieval stacktrace ", t)
            }
            if (retval == null) {
                Logger2.info(TAG, "new governor")
                retval = BackgroundGovernor(batteryHigh, batteryLow, context)
                Logger2.info(TAG, "storing new governor")
                save(context, retval)
            }
            return retval
        }

        /**
         * These keys must match the ones read in getInstance.
         */
        fun toJson(impl: BackgroundGovernor): String {
            return JSONObject()
                .put("BatteryLow", impl.batteryLow)
                .put("BatteryHigh", impl.batteryHigh)
                .put("UserPauseStart", impl.userPause.startTime)
                .put("UserPauseDuration", impl.userPause.duration)
                .toString()
        }

        /**
         * A null instance is ignored. Storage errors are logged, not thrown.
         */
        fun save(context: Context, govImplementation: BackgroundGovernor?) {
            if (govImplementation != null) {
                try {
                    val pcm = PersistentCacheManager.getInstance(context)
                    val objString = toJson(govImplementation)
                    pcm.putStringValue("com.drarorio.backgroundgovernor.json", objString)
                    Logger2.info(TAG, "Instance saved to JSON storage")
                    // Reached only after the value has been stored.
                    govImplementation.paused = false
                } catch (t: Throwable) {
                    Logger2.error(TAG, "persistent cache storage stacktrace ", t)
                }
            }
        }
    }
}
