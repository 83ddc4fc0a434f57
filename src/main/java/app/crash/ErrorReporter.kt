package app.crash

import android.content.Context
import android.util.Log

/**
 * Reports exceptions of the telematics SDK once crash reporting is enabled. The remote crash
 * service is not part of this build: reports go to the app log, tagged with the platform id.
 */
object ErrorReporter {

    @JvmField @Volatile var enabled = false
    @JvmField @Volatile var alternateEnabled = false
    @JvmField var platformId: String = ""

    @JvmField val primary: (Throwable) -> Unit = { Log.e("ErrorReporter", "platform=$platformId", it) }
    @JvmField val alternate: (Throwable) -> Unit = primary

    @JvmStatic
    fun initialise(enabled: Boolean, context: Context, core: Any?, environment: Any?, platformId: String?) {
        this.platformId = platformId.orEmpty()
        this.enabled = enabled
    }

    /** Sends [throwable] to the active reporter; nothing happens while reporting is disabled. */
    @JvmStatic
    fun report(throwable: Throwable) {
        if (!enabled) return
        (if (alternateEnabled) alternate else primary)(throwable)
    }

    /** Like [report], but a failure of the reporter itself is swallowed. */
    @JvmStatic
    fun safeReportException(throwable: Throwable?) {
        if (throwable == null) return
        try {
            report(throwable)
        } catch (ignored: Throwable) {
        }
    }
}
