/*
 * Serves a driver's journey data: paged local journey lists and counts, a background sync of the
 * journey list, and score details combined with score bandings. Each public method validates its
 * arguments on the caller's thread first. The list and count reads then block with runBlocking
 * until the repository's first emission. The sync and score paths launch on a shared background
 * coroutine scope and report only through listeners. The repositories and that scope are resolved
 * lazily from a core scope, and the updateInProgress flag is shared between the start of a sync
 * and its completion callbacks.
 */
package com.drarorio.sdk.internal

import com.drarorio.sdk.wrappers.FloJourneySummary as JourneyItem
import api.JourneyUpdateListener
import api.ScoreDetailsListener
import com.repository.manager.Result
import com.repository.manager.toResult
import com.app.sdk.SubjectType
import com.bridaren.sync.JourneyListSyncer
import com.drarorio.sdk.exceptions.FloInvalidParameterException
import com.drarorio.sdk.exceptions.FloInvalidStateException
import com.drarorio.sdk.exceptions.FloUnknownException
import app.util2.ScopeUtils
import codes.ErrorCode
import enums.SortField
import enums.SortOrder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.Logger2
import trip.model.Distance
import trip.model.Settings
import trip.model.TimeRange
import trip.model.TripSummary
import com.calnevel.repository.FeedbackList as Bandings
import app.journey.JourneyScoreDetails
import app.journey2.DateRange
import app.journey2.ObservableSource
import app.journey2.RemoteDataSource
import app.journey2.RepoTarget
import app.journey2.SearchSource
import app.journey2.SortKey

class DataManager : ServiceHolder() {
    /**
     * Each dependency is looked up through ScopeUtils.openCoreScope() only on first access, so
     * constructing a DataManager resolves none of them.
     */
    private val journeyRepo by lazy {
        val scope = ScopeUtils.openCoreScope()
        scope.getInstance(RemoteDataSource::class.java)
    }

    private val detailsRepo by lazy {
        val scope = ScopeUtils.openCoreScope()
        scope.getInstance(SearchSource::class.java)
    }

    private val feedbackRepo by lazy {
        val scope = ScopeUtils.openCoreScope()
        scope.getInstance(ObservableSource::class.java)
    }

    private val journeyListSyncer: JourneyListSyncer by lazy {
        val scope = ScopeUtils.openCoreScope()
        scope.getInstance(JourneyListSyncer::class.java)
    }

    /**
     * The named background scope runs both updateJourneyList and getScoreDetails, so their
     * listener callbacks are not made by the calling method itself.
     */
    private val scope: CoroutineScope by lazy {
        ScopeUtils.openCoreScope()
            .getInstance(CoroutineScope::class.java, "coreBackgroundCoroutineScope")
    }

    /**
     * Allows one journey-list sync at a time: it is claimed before the sync is launched and
     * released in both the success and error callbacks.
     */
    private val updateInProgress = AtomicBoolean(false)

    companion object {
        // The when has no else branch, so every SubjectType value must map to a RepoTarget.
        private fun SubjectType.toRepoTarget(): RepoTarget = when (this) {
            SubjectType.DRIVER -> RepoTarget.DRIVER
            SubjectType.VEHICLE -> RepoTarget.VEHICLE
            SubjectType.POLICY -> RepoTarget.POLICY
        }
    }

    /**
     * Always queries DRIVER journeys, newest first. It blocks the caller until the repository
     * emits, and a null identifier ends in FloInvalidParameterException from the private overload.
     */
    @Throws(InterruptedException::class)
    fun getLocalJourneyList(
        offset: Int,
        limit: Int,
        identifier: String?
    ): List<JourneyItem> = runBlocking {
        val subjectType = SubjectType.DRIVER
        val sortBy = SortField.DATE
        val sortOrder = SortOrder.DESCENDING

        return@runBlocking getLocalJourneyList(subjectType, identifier, offset, limit, sortBy, sortOrder)
    }

    private suspend fun getLocalJourneyList(
        subjectType: SubjectType?,
        identifier: String?,
        offset: Int,
        limit: Int,
        sortBy: SortField,
        sortOrder: SortOrder
    ): List<JourneyItem> {
        // Both null checks throw the same INVALID_PARAMETER error before validation, the session
        // lookup or any repository call.
        val subjectType = subjectType
            ?: throw FloInvalidParameterException(
                ErrorCode.INVALID_PARAMETER, "Input arguments must not be null"
            )

        val identifier = identifier
            ?: throw FloInvalidParameterException(
                ErrorCode.INVALID_PARAMETER, "Input arguments must not be null"
            )

        getService().validateId(subjectType, identifier)

        val sessionId = getSessionId()
        val repoType = subjectType.toRepoTarget()

        // Any SortField other than DURATION or DISTANCE falls back to date order.
        val type = when (sortBy) {
            SortField.DURATION -> SortKey.DURATION
            SortField.DISTANCE -> SortKey.DISTANCE
            else -> SortKey.DATE
        }

        // Every order except ASCENDING is passed on as descending.
        val ascending = sortOrder == SortOrder.ASCENDING

        // Only the first emitted page is used. For offset 20 and limit 10 the repository is asked
        // for that slice, and each entry becomes a summary built from its journey and scores. A
        // flow that completes without emitting yields an empty list.
        return journeyRepo.getJourneys(
            sessionId,
            repoType,
            identifier,
            offset,
            limit,
            type,
            ascending
        ).map { list ->
            list.map { included ->
                JourneyItem.create(included.journey, included.scores)
            }
        }.firstOrNull() ?: emptyList()
    }

    @Throws(FloInvalidParameterException::class)
    fun getLocalJourneyCount(
        subjectType: SubjectType?,
        identifier: String?
    ): Int = runBlocking {
        // The exception is thrown inside runBlocking, so it reaches the caller like a plain throw.
        if (subjectType == null || identifier == null) {
            throw FloInvalidParameterException(ErrorCode.INVALID_PARAMETER, "Input arguments must not be null")
        }

        getService().validateId(subjectType, identifier)

        val repoTarget = subjectType.toRepoTarget()

        // Returns the first count the flow emits, or 0 if it completes without emitting.
        return@runBlocking journeyRepo.getJourneyCount(
            getSessionId(),
            repoTarget,
            identifier
        ).firstOrNull() ?: 0
    }

    @Throws(FloInvalidParameterException::class, FloInvalidStateException::class)
    fun updateJourneyList(
        identifier: String?,
        listener: JourneyUpdateListener
    ) {
        val subjectType = SubjectType.DRIVER

        // Validation receives the raw nullable identifier. The null check after it only narrows
        // the type, and it throws if validation let a null through.
        getService().validateId(subjectType, identifier)

        val identifier = identifier
            ?: throw FloInvalidParameterException(ErrorCode.INVALID_PARAMETER, "Guaranteed by checkId - just notifying compiler")

        // Arguments are checked before the flag is claimed, so invalid input never leaves it set.
        // A concurrent second call fails with UPDATE_IN_PROGRESS and launches nothing.
        if (!updateInProgress.compareAndSet(false, true)) {
            throw FloInvalidStateException(ErrorCode.UPDATE_IN_PROGRESS, null)
        }

        scope.launch {
            val repoType = when (subjectType) {
                SubjectType.DRIVER -> RepoTarget.DRIVER
                SubjectType.VEHICLE -> RepoTarget.VEHICLE
                SubjectType.POLICY -> RepoTarget.POLICY
            }

            // The server time is read inside the coroutine, when the sync actually starts.
            journeyListSyncer.sync(
                repoType,
                identifier,
                getService().timeSource.getServerTime()
            ).onSuccessSuspend {
                // The flag is released before the listener runs, so onComplete can start another
                // update.
                updateInProgress.set(false)
                listener.onComplete()
            }.onErrorSuspend { error ->
                updateInProgress.set(false)
                // Every sync error reaches the listener wrapped with ErrorCode.UNKNOWN.
                listener.onError(FloUnknownException(ErrorCode.UNKNOWN, error))
            }
        }
    }

    @Throws(FloInvalidParameterException::class)
    fun getScoreDetails(
        identifier: String?,
        timeRange: TimeRange,
        listener: ScoreDetailsListener
    ) {
        // Score details are only requested for drivers.
        val subjectType = SubjectType.DRIVER

        val identifier = identifier
            ?: throw FloInvalidParameterException(ErrorCode.INVALID_PARAMETER, "Input arguments must not be null")

        getService().validateId(subjectType, identifier)

        scope.launch {
            // Settings built from the fetched score bandings
            class BandingSettings(bandings: Bandings) : Settings(bandings)

            // The caller's time range becomes one DateRange, sent as a single-element list.
            val range = DateRange(
                timeRange.startMillis,
                timeRange.endMillis
            )

            val detailsSource = detailsRepo.getScoreDetailsFlow(
                subjectType.toRepoTarget(),
                identifier,
                listOf(range)
            )

            val details = detailsSource.toResult()

            // Bandings are fetched only after the details succeed. Otherwise bandings stays null
            // and only the details error branch can apply.
            val bandings = if (details is Result.Success) {
                feedbackRepo.observeBandings(
                    subjectType.toString(),
                    86400000L
                ).toResult()
            } else {
                null
            }

            // Exactly one outcome is reported: a summary when both results succeed,
            // SCORE_NOT_AVAILABLE when the details failed, and SCORE_GENERAL_FAILURE when only the
            // bandings failed.
            if (details is Result.Success && bandings is Result.Success) {
                val settings = BandingSettings(bandings.data as Bandings)
                val scores = details.data as JourneyScoreDetails

                // The summary combines the requested range, settings wrapping the bandings, and
                // the speeds, count, kilometres (as a Distance) and duration from the details.
                val summary = TripSummary(
                    TimeRange(
                        range.startDate,
                        range.endDate
                    ),
                    settings,
                    scores.speeds,
                    scores.count,
                    Distance(scores.kilometers),
                    scores.durationMillis
                )

                listener.onSuccess(summary)
            } else if (details is Result.Error) {
                Logger2.warn("DataManager", "Failed to get overall score details: ${details.error}")
                listener.onError(
                    FloUnknownException(
                        ErrorCode.SCORE_NOT_AVAILABLE,
                        details.error
                    )
                )
            } else if (bandings is Result.Error) {
                // This branch is reachable only when the details succeeded and the bandings fetch
                // failed.
                Logger2.warn("DataManager", "Failed to get journey score bandings events: ${bandings.error}")
                listener.onError(
                    FloUnknownException(
                        "Bandings not available",
                        ErrorCode.SCORE_GENERAL_FAILURE
                    )
                )
            }
        }
    }
}
