package com.core

import app.journey.TagType
import app.journey2.RemoteDataSource

/**
 * Thin extension so callers can update a journey's tag directly on the data source.
 */
suspend fun RemoteDataSource.journeyTagUpdate(journeyId: String, tag: TagType) {
    updateJourneyTag(journeyId, tag)
}
