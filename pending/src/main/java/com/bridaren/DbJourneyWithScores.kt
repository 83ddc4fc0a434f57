package com.bridaren

/**
 * Pairs a journey with its score component events. The list may be empty.
 */
data class DbJourneyWithScores(
    val journey: DbJourney,
    val scoreComponents: List<EventEntity>
)
