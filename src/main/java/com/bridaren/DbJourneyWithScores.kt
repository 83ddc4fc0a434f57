/*
 * Pairs one journey with its list of component scores.
 */
package com.bridaren

import score.JourneyComponentScore

data class DbJourneyWithScores(
    val journey: DbJourney,
    val scoreComponents: List<JourneyComponentScore>
)
