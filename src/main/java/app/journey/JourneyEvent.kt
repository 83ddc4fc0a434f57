package app.journey

/**
 * A driving event recorded during a journey
 */
data class JourneyEvent(
    val location: LocationInfo,
    val time: Long,
    val type: JourneyEventKind,
    val severity: SeverityLevel,
    val magnitude: Double,
    val title: String,
    val message: String,
    val assets: MutableMap<String, String?>
) : CacheEntry
