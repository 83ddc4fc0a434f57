/*
 * Wraps feedback rows so they serve as both source types.
 */
package com.calnevel.repository

import app.journey2.JourneySource

import sources.FeedbackSource

class FeedbackList(
    val feedback: List<DbScoreFeedback>
) : FeedbackSource, JourneySource
