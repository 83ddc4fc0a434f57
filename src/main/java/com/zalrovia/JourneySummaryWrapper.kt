/*
 * Pairs a journey summary with the results of its minimum distance and speed checks.
 */
package com.zalrovia

import com.drarorio.api.v3.definition.services.JourneySummary

data class JourneySummaryWrapper(
	val summary: JourneySummary,
	val minDistanceOk: Boolean,
	val minSpeedOk: Boolean
)
