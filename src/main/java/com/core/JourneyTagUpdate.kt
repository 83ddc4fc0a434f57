package com.core

import app.journey.TagType
import app.journey2.RemoteDataSource

/**
 * Thin extension so callers can update a journey's tag directly on the data source.
 */
suspend fun RemoteDataSource.journeyTagUpdate(journeyId: String, tag: TagType) {
    updateJourneyTag(journeyId, tag)
}

/** A journey as the server holds it after a tag update, with the reason when the tag stayed unchanged. */
data class JourneyTagUpdate(val journey: app.journey.Journey, val failureReason: app.journey2.JourneyTagUpdateFailure? = null)
