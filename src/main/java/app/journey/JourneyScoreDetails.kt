package app.journey

/** Score totals for a target over a date range: journeys, kilometres, milliseconds driven and each score's value by name. */
data class JourneyScoreDetails(
    val count: Int,
    val kilometers: Double,
    val durationMillis: Long,
    val speeds: Map<String, Double>
) : CacheEntry
