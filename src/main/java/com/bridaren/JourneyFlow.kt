/*
 * Takes stored journey rows, converts each with toJourney, and forwards them; a null row is
 * forwarded as null.
 */
package com.bridaren

import app.journey.Journey
import kotlinx.coroutines.flow.FlowCollector

internal class JourneyFlow constructor(private val upstream: FlowCollector<Journey?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        upstream.emit((value as DbJourney?)?.toJourney())
    }
}
