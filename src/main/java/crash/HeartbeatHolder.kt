package crash

import app.heartbeat.HeartbeatManager

/** The app-alive heartbeat crash reports read, and whether reporting has started. */
object HeartbeatHolder {
    @JvmField
    @Volatile
    var active = false

    /** What [current] holds while crash reporting is off. */
    @JvmField
    val disabled: HeartbeatManager? = null

    @JvmField
    @Volatile
    var current: HeartbeatManager? = null
}
