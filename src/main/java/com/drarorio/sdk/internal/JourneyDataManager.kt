/*
 * Serves stored journey data to SDK callers by drawing on three repositories and a background
 * coroutine scope, all resolved lazily from the core scope. The summary, latest-start-time and
 * unsynced-count queries block the calling thread with runBlocking and return directly. The
 * scores, events, map-points and tagging requests launch on the background scope, return at once,
 * and report only through listener callbacks. All public methods except getJourneyScores and
 * getJourneyEvents call getService() before doing any work.
 */
package com.drarorio.sdk.internal

import api.JourneyCallback
import api.Listener
import api.TagCallback
import api.toEventSeverity
import api.toEventType
import api.toSummary
import com.repository.manager.toResult
import com.drarorio.sdk.exceptions.FloInvalidParameterException
import com.drarorio.sdk.exceptions.FloUnknownException
import com.drarorio.sdk.wrappers.FloJourneySummary
import app.util2.ScopeUtils
import app.journey.TagType
import app.journey.MapPoints
import codes.ErrorCode
import types.JourneyTag
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.Logger2
import api.JourneyEvent
import app.journey.ParsedEntry
import trip.model.Location2
import trip.model.Metrics
import trip.model.Settings
import com.calnevel.repository.FeedbackList
import app.journey2.EntryStore
import app.journey2.ObservableSource
import app.journey2.RemoteDataSource
import com.core.JourneyTagUpdate as Response

class JourneyDataManager : ServiceHolder() {
    /**
     * Each repository is looked up on first use, not when the manager is constructed.
     */
    private val journeyRepo by lazy {
        ScopeUtils.openCoreScope().getInstance(RemoteDataSource::class.java)
    }

    private val journeyDetailsRepo by lazy {
        ScopeUtils.openCoreScope().getInstance(EntryStore::class.java)
    }

    private val feedbackRepo: ObservableSource by lazy {
        ScopeUtils.openCoreScope().getInstance(ObservableSource::class.java)
    }

    /**
     * The name picks out one particular CoroutineScope instance, and every asynchronous method
     * here launches its work on it.
     */
    private val scope by lazy {
        ScopeUtils.openCoreScope()
            .getInstance(
                CoroutineScope::class.java,
                "coreBackgroundCoroutineScope"
            )
    }

    /**
     * Blocks the caller until both the journey lookup and the scores lookup finish. An unknown id
     * throws FloInvalidParameterException rather than returning an empty summary.
     */
    fun getLocalJourneySummary(journeyId: String): FloJourneySummary {
        getService()

        return runBlocking {
            val journey = journeyRepo.getJourney(journeyId) ?: throw FloInvalidParameterException(
                ErrorCode.INVALID_PARAMETER,
                "Journey ID not found: $journeyId"
            )
            // Scores are only fetched once the journey is known to exist.
            val metrics = journeyRepo.getScores(journeyId)

            journey.toSummary(metrics)
        }
    }

    //region trip history

    fun getJourneyScores(journeyId: String, listener: Listener) {
        // The listener must be a JourneyCallback. The cast happens inside the coroutine, so a
        // listener of another type fails there and not at the call site.
        scope.launch {
            val scores = journeyRepo.getScores(journeyId)
            // An empty score list reports SCORE_NOT_AVAILABLE and returns early, so the bandings
            // are never requested.
            if (scores.isEmpty()) {
                (listener as JourneyCallback).onError(
                    FloUnknownException(
                        "Scores not available",
                        ErrorCode.SCORE_NOT_AVAILABLE
                    )
                )

                return@launch
            }

            // On success the bandings are cast to FeedbackList and wrapped in an anonymous
            // Settings subclass, then paired with the scores. A failure here is logged and
            // reported as SCORE_GENERAL_FAILURE.
            feedbackRepo.observeBandings("journey", 86400000).toResult()
                .onSuccessSuspend { bandings ->
                    (listener as JourneyCallback).onSuccess(
                        Metrics(scores, object : Settings(bandings as FeedbackList) {})
                    )
                }
                .onErrorSuspend { e ->
                    Logger2.error(TAG, "Failed to get journey score bandings events: $e")

                    (listener as JourneyCallback).onError(
                        FloUnknownException("Bandings not available", ErrorCode.SCORE_GENERAL_FAILURE)
                    )
                }
        }
    }

    fun getJourneyEvents(journeyId: String, listener: Listener) {
        scope.launch {
            // Each stored entry is cast to the internal app.journey.JourneyEvent and converted to
            // the public api JourneyEvent. Its type and severity go through the api converters,
            // and its time becomes a Date.
            journeyDetailsRepo.observeEntriesByDate(journeyId, 604800000).toResult()
                .onSuccessSuspend { journeyData ->
                    (listener as JourneyCallback).onSuccess(
                        (journeyData as ParsedEntry).list.map { it as app.journey.JourneyEvent }.map {
                            // The argument order is latitude, longitude, type, severity, date,
                            // magnitude.
                            JourneyEvent(
                                it.location.latitude,
                                it.location.longitude,
                                it.type.toEventType(),
                                it.severity.toEventSeverity(),
                                Date(it.time),
                                it.magnitude
                            )
                        }
                    )
                }
                .onErrorSuspend { e ->
                    Logger2.error(TAG, "Failed to get journey map events: $e")
                    (listener as JourneyCallback).onError(FloUnknownException("Unknown Error", e))
                }
        }
    }

    /**
     * Unlike the two methods above, this takes a JourneyCallback directly, so no cast is needed.
     */
    fun getJourneyMapPoints(journeyId: String, listener: JourneyCallback) {
        getService()

        scope.launch {
            journeyDetailsRepo.observeEntries(journeyId, 604800000).toResult()
                .onSuccessSuspend { journeyData ->
                    listener.onSuccess(
                        (journeyData as MapPoints).map { Location2(it.latitude, it.longitude) })
                }
                .onErrorSuspend { e ->
                    Logger2.error(TAG, "Failed to get journey map points: $e")
                    listener.onError(FloUnknownException("Unknown Error", e))
                }
        }
    }

    //endregion

    //region tagging

    fun tagJourney(journeyId: String?, listener: TagCallback) {
        // The requested tag is fixed, so every call tags the journey as PASSENGER.
        val journeyType = JourneyTag.PASSENGER
        getService()

        // The null check runs before anything is launched, so a missing id throws synchronously to
        // the caller.
        if (journeyId == null) {
            throw FloInvalidParameterException(
                ErrorCode.INVALID_PARAMETER,
                "Journey ID should not be null"
            )
        }

        scope.launch {
            val requested = journeyType.toTagType()
            journeyRepo.updateJourneyTag(journeyId, requested)
                .onSuccessSuspend { data: Response ->
                    journeyDetailsRepo.deleteEntries(journeyId)

                    // The stored entries are deleted on any successful response, even one that
                    // carries a failureReason. That reason then becomes the error message, with
                    // ErrorCode.UNKNOWN.
                    if (data.failureReason != null) {
                        listener.onError(
                            FloUnknownException(
                                "${data.failureReason}",
                                ErrorCode.UNKNOWN
                            )
                        )
                    } else {
                        listener.onSuccess()
                    }
                }
                .onErrorSuspend { e ->
                    listener.onError(FloUnknownException(e))
                }
        }
    }

    // Maps the public journey type onto the stored tag type; a missing type becomes OTHER
    private fun JourneyTag?.toTagType(): TagType = when (this) {
        JourneyTag.NONE -> TagType.NONE
        JourneyTag.CAR -> TagType.CAR
        JourneyTag.BUS -> TagType.BUS
        JourneyTag.PASSENGER -> TagType.PASSENGER
        JourneyTag.TRAIN -> TagType.TRAIN
        JourneyTag.BOAT -> TagType.BOAT
        JourneyTag.PLANE -> TagType.PLANE
        JourneyTag.BIKE -> TagType.BIKE
        JourneyTag.WALKING -> TagType.WALKING
        JourneyTag.PERSONAL -> TagType.PERSONAL
        else -> TagType.OTHER
    }

    //endregion

    fun getMostRecentJourneyStartTime(): Long? = runBlocking {
        // Returns null when there is no latest journey or it has no start date; otherwise it
        // returns Date.time in milliseconds.
        getService()

        journeyRepo.getLatestJourney()?.startDate?.time
    }

    fun getCountUnsyncedJourneys(laterThan: Long): Int = runBlocking {
        getService()

        // Counts only the unsynced journeys that the repository returns for the current session id
        // and the given laterThan bound.
        journeyRepo.getUnsyncedJourneys(getSessionId(), laterThan).size
    }

    companion object {
        /**
         * Used as the log tag for the error messages logged in the failure callbacks.
         */
        private const val TAG = "JourneyDataManager"
    }
}
