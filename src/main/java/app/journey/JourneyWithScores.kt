package app.journey

/**
 * A journey together with its scores
 */
data class JourneyWithScores(
    val journey: Journey,
    val scores: Map<String, Double>
)
