/*
 * Each emitted list of stored journey-with-score rows is rebuilt into JourneyWithScores and
 * forwarded as one list.
 */
package com.bridaren

import app.journey.JourneyWithScores
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts an internal flow of journeys into an external flow of journeys.
 */
internal class JourneyListFlow constructor(private val upstream: FlowCollector<List<JourneyWithScores>>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val updated = (value as List<DbJourneyWithScores>).map { frag ->
            val journey = frag.journey.toJourney()
            // When two score components share a name, associate keeps the later one's value.
            JourneyWithScores(
                journey,
                frag.scoreComponents.associate { it.scoreName to it.scoreValue }
            )
        }

        upstream.emit(updated)
    }
}
