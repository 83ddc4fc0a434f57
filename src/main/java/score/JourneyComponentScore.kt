package score

import java.util.Date

/** One component score of a journey (table JourneyComponentScores), e.g. "distraction" -> 82.0. */
data class JourneyComponentScore(
    val journeyId: String,
    val lastChange: Date,
    val scoreName: String,
    val scoreValue: Double,
    val id: Int = 0
)
