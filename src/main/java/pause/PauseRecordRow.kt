package pause

/** One row of the legacy SDK database's PauseRecord table. */
class PauseRecordRow(
    val serverId: String?,
    val id: Int,
    val deviceId: String?,
    val synced: Boolean,
    /** PauseActionType: PauseType2.PAUSE or RESUME. */
    val action: Int,
    /** PauseAutoManualType: PauseType2.AUTO or MANUAL. */
    val type: Int,
    val startDateMillis: Long,
    /** DurationStartTime: how long the pause was set to last. */
    val duration: Long,
    val endDateMillis: Long,
    val startBatteryLevel: Double,
    val endBatteryLevel: Double,
    val batteryThreshold: Double,
    val endBatteryThreshold: Double,
    val endCause: PauseEndCause
)
