package api

import app.journey.Journey
import com.drarorio.sdk.wrappers.FloJourneySummary

/** The summary the SDK hands the app for a stored journey and its component scores by name. */
fun Journey.toSummary(scores: Map<String, Double>): FloJourneySummary = FloJourneySummary.create(this, scores)
