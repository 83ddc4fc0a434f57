/*
 * Keeps a local journey database in step with a remote platform and serves journeys and their
 * component scores from it. Reads map stored rows to Journey values through JourneyMapper, and the
 * observing methods return flows that emit again only when the mapped value changes. Sync and tag
 * updates call the platform through the TransactionHelper, then write the returned summary back to
 * the database, so later reads and open flows pick up the new state. Paged lists and counts build
 * raw SQLite queries whose filter column comes from the RepoTarget, and list syncing is handed on
 * to the JourneyListSyncHandler.
 */
package com.bridaren

import androidx.sqlite.db.SimpleSQLiteQuery
import app.api.pauses.ExtendedJourneySummaryFetcher
import app.journey.Journey
import app.journey.JourneyWithScores
import app.journey.TagType as JourneyTagType
import app.journey.api.UpdateJourneyTag
import com.core.JourneyTagUpdate
import app.journey2.JourneyTagUpdateFailure
import app.journey2.RemoteDataSource
import app.journey2.RepoTarget
import app.journey2.SortKey
import app.journey2.StatisticsSource
import app.journey2.JourneyListSyncResult
import com.repository.manager.Result
import logging.Logger2
import com.dralafen.CacheResult
import com.dralafen.TransactionHelper
import com.outcome.Outcome
import com.drarorio.api.v3.definition.data.JourneyTag
import com.drarorio.api.v3.definition.data.JourneyTagFailureReason
import com.drarorio.api.v3.definition.services.ExtendedJourneySummary
import com.drarorio.api.v3.definition.services.JourneyTagUpdateException
import com.drarorio.api.v3.definition.services.UpdateJourneyTagRequest
import com.drarorio.api.v3.definition.services.UpdateJourneyTagResponse
import com.drarorio.repository.internal.RepositoryDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.yield

/**
 * Public interface to read/write operations for Journey and ComponentScore records
 * which typically involve a combination of data from:
 * - API
 * - local db
 * - statistics/platform api
 *
 */
internal class JourneyRepositoryImpl(
    private val db: RepositoryDb,
    private val api: TransactionHelper,
    private val pauseRepo: StatisticsSource,
    private val syncHandler: JourneyListSyncHandler
): RemoteDataSource {

    /**
     * Maps each emitted row, passing null through when the journey is absent. distinctUntilChanged
     * drops a mapped value that equals the one before it, so a table write that leaves this
     * journey unchanged does not re-emit.
     */
    fun observeJourney(journeyId: String): Flow<Journey?> {
        return db.journeyDao().observeJourney(journeyId)
            .map { it?.let { dbJourney -> JourneyMapper.toTrip(dbJourney) } }
            .distinctUntilChanged()
    }

    /**
     * A null id yields an empty map without touching the database. When two score rows share a
     * name, associate keeps the last one.
     */
    override suspend fun getScores(journeyId: String?): Map<String, Double> {
        return journeyId?.run { db.componentScoreDao().getScores(this).associate { it.scoreName to it.scoreValue } } ?: emptyMap()
    }

    override suspend fun getJourney(journeyId: String?): Journey? {
        // Takes the first value of the observing flow as a one-shot read, so it gives the same
        // mapping as observeJourney; a null id returns null.
        return journeyId?.run { observeJourney(this).firstOrNull() }
    }

    override suspend fun getLatestJourney(): Journey? {
        return db.journeyDao().getLatestJourney()?.let { dbJourney -> JourneyMapper.toTrip(dbJourney) }
    }

    override suspend fun getAllJourneys(): List<Journey> {
        return db.journeyDao().getAll().map { JourneyMapper.toTrip(it) }
    }

    override suspend fun getUnsyncedJourneyIds(): List<String> {
        // The variable holds the ids from getUnuploadedJourneyIds despite its name. Ids in both
        // lists are dropped, e.g. unuploaded [a] and uploaded-unsynced [a, b] give [b].
        val uploaded = db.cydeToDao().getUnuploadedJourneyIds()
        return db.cydeToDao().getUploadedUnsyncedJourneyIds().filter { !uploaded.contains(it) }
    }

    override suspend fun removeJourney(journeyId: String?) {
        // A null id is ignored.
        journeyId?.let { db.journeyDao().writeById(it) }
    }

    override suspend fun finishJourney(journeyId: String) {
        db.journeyDao().updateById(journeyId)
    }

    override suspend fun deleteJourney(journeyId: String) {
        db.journeyDao().deleteJourney(journeyId)
    }

    override suspend fun syncJourney(journeyId: String?): Journey? {
        return journeyId?.let {
            // Fetches the extended summary from the platform; a failure is logged and the method
            // returns null, leaving the stored row as it was.
            val result = api.run(ExtendedJourneySummaryFetcher(journeyId)) as CacheResult

            val extended = when (result) {
                is CacheResult.Success -> result.data as ExtendedJourneySummary?
                is CacheResult.Error -> {
                    Logger2.error("JourneyRepo", "Failed to sync journey '$journeyId' with platform", result.error)
                    // let is inline, so this return exits syncJourney itself rather than only the
                    // lambda.
                    return null
                }
            }

            val journeySummary = extended?.journeySummary

            // A summary that is missing, or not yet syncReady, is not stored, so an unscored local
            // row stays as it is and can be retried later.
            if (journeySummary == null || !journeySummary.syncReady) {
                Logger2.warn("JourneyRepo", "Extended journey summary ${if (journeySummary == null) "returned null" else "not synced"} for '$journeyId'")
                return null
            }

            // extended cannot be null here, since journeySummary was read from it and passed the
            // check above. The row is marked scored and synced.
            val dbjs = DbJourneyWithScores(
                JourneyMapper.summaryToLocalJourney(journeySummary, score = true, synced = true),
                JourneyMapper.toScoreEntries(extended!!)
            )

            // Writes the journey and its score entries together through both DAOs, and the result
            // is mapped from the stored row rather than read back.
            db.journeyDao().storeWithScores(listOf(dbjs), db.componentScoreDao())
            JourneyMapper.toTrip(dbjs.journey)
        }
    }

    /**
     * Re-syncs the journeys without a score and returns the ids of those that now have one.
     */
    override suspend fun syncPendingJourneys(): List<String> {
        // The ids are read once up front, so journeys that become unscored during the loop wait
        // for the next call.
        val pendingWork = db.journeyDao().getUnscoredJourneys().map { it.id }
        val synced = mutableListOf<String>()
        pendingWork.forEach { journeyId ->
            yield()
            // yield between network calls lets a cancelled caller stop the loop and lets other
            // coroutines run.
            val journey = syncJourney(journeyId)
            // A journey counts as synced only if the platform returned it and its score is
            // non-zero; a null result or a score of 0.0 leaves it out of the returned list.
            if (journey != null && journey.score != 0.0) {
                if (Logger2.isLoggable(8)) {
                    Logger2.log(8, 2, "JourneyRepo", "sj: $journeyId changed", null)
                }
                synced.add(journey.journeyId)
            } else if (Logger2.isLoggable(8)) {
                Logger2.log(8, 2, "JourneyRepo", "sj: $journeyId did not change (${journey?.score})", null)
            }
        }
        if (Logger2.isLoggable(4)) {
            Logger2.log(4, 4, "JourneyRepo", "sj: synced ${synced.size} / ${pendingWork.size}", null)
        }
        return synced
    }

    /**
     * Null is a no-op, so callers can pass a mapping result without checking it first.
     */
    private suspend fun saveLocalJourney(journey: DbJourney?) {
        journey?.let {
            db.journeyDao().insertJourneys(it)
        }
    }

    /**
     * A journey inserted this way is always stored as scored and synced.
     */
    override suspend fun insertJourney(journey: Journey?) {
        saveLocalJourney(
            journey?.let { JourneyMapper.toLocalJourney(it, score = true, synced = true) }
        )
    }

    /**
     * Writes through insertJourneys, so it stores the journey with the given score and synced
     * flags.
     */
    override suspend fun updateJourney(journey: Journey?, stats: Boolean, score: Boolean, synced: Boolean) {
        journey?.let {
            db.journeyDao().insertJourneys(JourneyMapper.toLocalJourney(journey, score, synced))
        }
    }

    override suspend fun updateJourneyTag(journeyId: String, tagType: JourneyTagType): Outcome<JourneyTagUpdate> {

        // Translates the app's tag enum to the platform's numeric tag value; any type not listed
        // falls to -1.
        val tag = when (tagType) {
            JourneyTagType.CAR -> JourneyTag.CAR.value
            JourneyTagType.BUS -> JourneyTag.BUS.value
            JourneyTagType.PASSENGER -> JourneyTag.PASSENGER.value
            JourneyTagType.TRAIN -> JourneyTag.TRAIN.value
            JourneyTagType.BOAT -> JourneyTag.BOAT.value
            JourneyTagType.PLANE -> JourneyTag.PLANE.value
            JourneyTagType.BIKE -> JourneyTag.BIKE.value
            JourneyTagType.WALKING -> JourneyTag.WALKING.value
            JourneyTagType.PERSONAL -> JourneyTag.PERSONAL.value
            JourneyTagType.OTHER -> JourneyTag.OTHER.value
            JourneyTagType.MOTORCYCLE -> JourneyTag.MOTORCYCLE.value
            JourneyTagType.TAXI -> JourneyTag.TAXI.value
            else -> -1
        }

        val req = UpdateJourneyTagRequest().apply {
            this.journeyId = journeyId
            this.tag = JourneyTag.findByValue(tag)
        }

        // Both outcomes of the call store the summary the platform returned, so the local row
        // matches the server even when the tag is refused.
        return when (val result = api.run(
            UpdateJourneyTag(
                req,
                null
            )
        ) as CacheResult) {
            is CacheResult.Success -> {
                val summary = (result.data as UpdateJourneyTagResponse).journeySummary

                val localJourney =
                        JourneyMapper.summaryToLocalJourney(
                            summary,
                            true,
                            true
                        )

                saveLocalJourney(localJourney)
                Outcome.Success(JourneyTagUpdate(JourneyMapper.toTrip(localJourney)))
            }

            is CacheResult.Error -> {
                val error = result.error
                // A tag rejection still comes with the journey's current summary; it is stored and
                // reported as Success carrying a failure reason, and only other errors become
                // Outcome.Failure.
                if (error is JourneyTagUpdateException) {
                    val journeySummary = error.journeySummary

                    val localJourney =
                        JourneyMapper.summaryToLocalJourney(
                            journeySummary,
                            true,
                            true
                        )

                    saveLocalJourney(localJourney)

                    // Platform reasons without a local counterpart map to UNSPECIFIED.
                    val reason = when (error.failureReason) {
                        JourneyTagFailureReason.TAG_PERIOD_TIMEOUT -> JourneyTagUpdateFailure.TAG_PERIOD_TIMEOUT
                        JourneyTagFailureReason.TAG_LOCKED -> JourneyTagUpdateFailure.TAG_LOCKED
                        else -> JourneyTagUpdateFailure.UNSPECIFIED
                    }
                    Outcome.Success(JourneyTagUpdate(JourneyMapper.toTrip(localJourney), reason))
                } else {
                    Outcome.Failure(error)
                }
            }
        }
    }

    override suspend fun getUnsyncedJourneys(userId: String, date: Long): List<Journey> {
        return db.journeyDao().getUnsyncedJourneysSince(userId, date).map { JourneyMapper.toTrip(it) }
    }

    override suspend fun fetchJourneyList(rev: Long, source: RepoTarget, userId: String, limit: Int): Result<JourneyListSyncResult> {
        return syncHandler.syncJourneys(rev, source, userId, limit)
    }

    override suspend fun hasUnsyncedJourneys(): Boolean {
        // True when at least one stored journey lacks a score, the same set that
        // syncPendingJourneys works through.
        return db.journeyDao().countUnscoredJourneys() > 0
    }

    override fun getJourneyCount(currentId: String, target: RepoTarget, term: String?): Flow<Int> {
        // Both queries leave out the current journey, skeletal rows and rows with no distance that
        // are not synced.
        val filter = JourneyMapper.filterMode(target)
        return (if(filter == JourneyDao.FilterMode.UNFILTERED) {
            // The unfiltered query binds only currentId; the filtered one also matches the column
            // named by filter against term.
            db.journeyDao().observeInt(SimpleSQLiteQuery("SELECT COUNT(*) FROM Journeys WHERE id <> ? AND (local_distance <> 0 OR distance <> 0 OR synced) AND NOT skeletal", arrayOf(currentId)))
        } else {
            db.journeyDao().observeInt(SimpleSQLiteQuery("SELECT COUNT(*) FROM Journeys WHERE id <> ? AND (local_distance <> 0 OR distance <> 0 OR synced) AND NOT skeletal AND $filter = ?", arrayOf(currentId, term.toString())))
        }).distinctUntilChanged()
    }

    override fun getJourneys(currentId: String, target: RepoTarget, term: String?, rowStart: Int, rowLimit: Int, orderBy: SortKey, ascending: Boolean): Flow<List<JourneyWithScores>> {
        val filter = JourneyMapper.filterMode(target)
        // The when covers every SortKey value, so adding a key must add an Order here.
        val order = when (orderBy) {
            SortKey.DATE -> JourneyDao.Order.BY_DATE
            SortKey.DISTANCE -> JourneyDao.Order.BY_DISTANCE
            SortKey.DURATION -> JourneyDao.Order.BY_DURATION
        }
        val sort = if (ascending) JourneyDao.Direction.ASCENDING else JourneyDao.Direction.DESCENDING
        // Bind order follows the placeholders: LIMIT takes rowLimit and OFFSET takes rowStart, so
        // rowStart 20 with rowLimit 10 returns rows 21 to 30.
        val sequel = "ORDER BY $order $sort LIMIT ? OFFSET ?"
        return (
            if(filter == JourneyDao.FilterMode.UNFILTERED) {
                // Parameters are bound in placeholder order: currentId, then the limit and the
                // offset.
                db.journeyDao().pagedQuery(
                    SimpleSQLiteQuery(
                        "SELECT * FROM Journeys WHERE id <> ? AND (local_distance <> 0 OR distance <> 0 OR synced) AND NOT skeletal $sequel",
                        arrayOf(currentId, rowLimit, rowStart)
                    )
                )
            } else {
                // The extra term parameter comes before the limit and offset because its
                // placeholder appears earlier in the text.
                db.journeyDao().pagedQuery(
                    SimpleSQLiteQuery(
                        "SELECT * FROM Journeys WHERE id <> ? AND (local_distance <> 0 OR distance <> 0 OR synced) AND NOT skeletal AND $filter = ? $sequel",
                        arrayOf(currentId, term.toString(), rowLimit, rowStart)
                    )
                )
            }
        ).map { journeys -> journeys.map { JourneyMapper.toTrip(it) } }
    }
}
