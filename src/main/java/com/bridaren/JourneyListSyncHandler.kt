/*
 * Copies journey summaries from a remote search into the local database, page by page, for one
 * target and sync key. It runs two kinds of pass: an initial pass that reads everything from since
 * 0 and can resume, and an incremental pass that reads from a timestamp. syncJourneys chooses
 * which passes to run from two things: the initial-sync state saved in the key-value store, and
 * two process-wide flags that stop the same pass from running twice at once. Every page goes
 * through fetchSummaries. That method filters the page, stores journeys with their scores and
 * clears cached details entries. The result carries the next since value and whether any page
 * stored a journey.
 */
package com.bridaren

import app.journey.api.JourneySearchRequest
import app.journey2.EntryStore
import app.journey2.JourneyListSyncResult
import app.journey2.RepoTarget
import java.util.concurrent.atomic.AtomicBoolean
import com.dralafen.CacheResult
import com.dralafen.TransactionHelper
import com.repository.manager.Result
import com.zalneren.KeyValueStore
import com.drarorio.api.v3.definition.data.SearchFieldKey
import com.drarorio.api.v3.definition.services.ExtendedJourneySummaries
import com.drarorio.api.v3.definition.services.ExtendedJourneySummary
import com.drarorio.repository.internal.RepositoryDb
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import logging.Logger2

class JourneyListSyncHandler(
    private val db: RepositoryDb,
    private val api: TransactionHelper,
    private var detailsRepo: EntryStore,
    private val store: KeyValueStore,
) {
    /**
     * Returns the first pass error unchanged; pages stored before that error stay in the database.
     * For example, with state NOT_STARTED and since 0, the first incremental pass is skipped, the
     * initial pass runs, and then an incremental pass runs from the newest stored updatedAt plus
     * one.
     */
    suspend fun syncJourneys(
        since: Long,
        target: RepoTarget,
        syncKey: String,
        limit: Int,
    ): Result<JourneyListSyncResult> {
        val params = SyncParams(since, target, syncKey, limit, 0)
        val initialState = getInitialSyncState(syncKey)
        var updated = false
        // The flag is only read here; incrementalSync claims it itself and returns Success(false)
        // when another run holds it. An unfinished initial pass with since 0 skips this step,
        // because the initial pass below already starts from 0.
        if (!incrementalRunning.get() &&
            (initialState == CoreApi.COMPLETE || (initialState == CoreApi.IN_PROGRESS && since != 0L))
        ) {
            when (val curSync = incrementalSync(params)) {
                is Result.Success -> updated = updated || curSync.data
                is Result.Error -> return Result.Error(curSync.error)
            }
        }
        // compareAndSet claims the initial flag, and initialSync's finally block releases it. A
        // caller that loses the race skips both the initial pass and the incremental pass that
        // follows it.
        if (initialState != CoreApi.COMPLETE && initialRunning.compareAndSet(false, true)) {
            when (val initSyncRes = initialSync(params)) {
                is Result.Success -> updated = updated || initSyncRes.data
                is Result.Error -> return Result.Error(initSyncRes.error)
            }
            // Adding 1 starts the follow-up pass just after the newest stored row; a maximum of
            // 1000 gives since 1001.
            val maxUpdatedAt =
                db.journeyDao().getMaxUpdatedAt(JourneyMapper.toFilterMode(target), syncKey) + 1
            when (val curSync = incrementalSync(params.copy(since = maxUpdatedAt, offset = 0))) {
                is Result.Success -> updated = updated || curSync.data
                is Result.Error -> return Result.Error(curSync.error)
            }
        }
        // Read again after both passes, so it covers rows stored during this call.
        val newLastUpdate =
            db.journeyDao().getMaxUpdatedAt(JourneyMapper.toFilterMode(target), syncKey) + 1
        return Result.Success(JourneyListSyncResult(newLastUpdate, updated))
    }

    /**
     * The count in QueryResponse is the raw page size before filtering, so paging moves past
     * invalid entries. The updated flag is true only if at least one summary survived filtering
     * and was stored.
     */
    private suspend fun fetchSummaries(params: SyncParams): Result<QueryResponse> {
        // Throws CancellationException before the remote call if the coroutine was cancelled.
        coroutineContext.ensureActive()
        val searchFieldType =
            when (params.target) {
                RepoTarget.POLICY -> SearchFieldKey.POLICY_ID
                RepoTarget.USER -> SearchFieldKey.USER_ID
                RepoTarget.DRIVER -> SearchFieldKey.DRIVER_ID
                RepoTarget.VEHICLE -> SearchFieldKey.VEHICLE_ID
                // No search field selects an organisation's journeys.
                RepoTarget.ORGANISATION -> return Result.Error(IllegalArgumentException("No journey search by ${params.target}"))
            }

        val directive =
            JourneySearchRequest(params.since, searchFieldType, params.syncKey, params.limit, params.offset)
        return when (val list = api.run(directive) as CacheResult) {
            is CacheResult.Success -> {
                val rawSummaries = (list.data as ExtendedJourneySummaries).summaries
                // A null summary list counts as an empty page, which ends paging in both passes.
                val entries = rawSummaries?.size ?: 0
                val summaries = filterSyncReady(rawSummaries)
                storeSummaries(summaries)
                Result.Success(QueryResponse(entries, summaries.isNotEmpty()))
            }

            is CacheResult.Error -> {
                Result.Error(list.error)
            }
        }
    }

    /**
     * Journeys and their score rows go to the DAO in one storeWithScores call. With an empty list
     * nothing is written.
     */
    private suspend fun storeSummaries(summaries: List<ExtendedJourneySummary>) {
        coroutineContext.ensureActive()
        if (summaries.isNotEmpty()) {
            val jorneysWithScores =
                summaries
                    .map { summary ->
                        DbJourneyWithScores(
                            JourneyMapper.summaryToLocalJourney(summary.journeySummary, true, true),
                            JourneyMapper.toScoreEntries(summary),
                        )
                    }

            db.journeyDao().storeWithScores(jorneysWithScores, db.componentScoreDao())
        }
        // Invalidate stored journeys in case the object has changed
        summaries.forEach { detailsRepo.deleteEntries(it.journeySummary.clientId) }
    }

    /**
     * Filtering happens in two stages. First, summaries without a clientId are dropped and logged
     * once as an error. Then each remaining summary that is not syncReady gets a warning and is
     * dropped. For example, 5 raw summaries with 1 missing clientId and 1 not ready give the error
     * "Expected 5 valid journeys, but saw 4", one warning, and 3 returned summaries.
     */
    private fun filterSyncReady(rawSummaries: List<ExtendedJourneySummary>?): List<ExtendedJourneySummary> {
        val summaries = rawSummaries?.filter { it.journeySummary?.clientId != null } ?: listOf()
        val rawSummariesSize = rawSummaries?.size ?: 0
        if (rawSummariesSize != summaries.size) {
            val msg =
                "Expected $rawSummariesSize valid journeys, but saw ${summaries.size}"
            Logger2.error(TAG, msg, IllegalStateException(msg))
        }
        summaries
            .filter { it.journeySummary?.syncReady != true }
            .forEach { Logger2.warn(TAG, "Journey ${it.journeySummary?.clientId} is not synced") }
        return summaries.filter { it.journeySummary?.syncReady == true }
    }

    /**
     * Fetches pages for as long as a page comes back full. With limit 50 and pages of 50, 50 and
     * 12, it makes three fetches, the offsets are 0, 50 and 100, and totalProcessed ends at 112.
     */
    private suspend fun incrementalSync(params: SyncParams): Result<Boolean> {
        if (!incrementalRunning.compareAndSet(false, true)) return Result.Success(false)
        Logger2.info(TAG, "Starting incremental sync")
        try {
            var updated = false
            var totalProcessed = 0
            var count =
                when (val syncResult = fetchSummaries(params.copy(offset = totalProcessed))) {
                    is Result.Success -> {
                        totalProcessed += syncResult.data.count
                        updated = updated || syncResult.data.updated
                        syncResult.data.count
                    }

                    is Result.Error -> {
                        Logger2.warn(TAG, "Incremental sync error '${syncResult.error.message}'")
                        return Result.Error(syncResult.error)
                    }
                }
            while (count == params.limit) {
                when (val result = fetchSummaries(params.copy(offset = totalProcessed))) {
                    is Result.Success -> {
                        totalProcessed += result.data.count
                        updated = updated || result.data.updated
                        count = result.data.count
                    }

                    is Result.Error -> {
                        Logger2.warn(TAG, "Incremental sync error '${result.error.message}'")
                        return Result.Error(result.error)
                    }
                }
            }
            Logger2.info(TAG, "Completed incremental sync with $totalProcessed returned journeys")
            return Result.Success(updated)
        } finally {
            // The finally block runs on success, error and cancellation, so the flag is always
            // released.
            if (!coroutineContext.isActive) Logger2.warn(TAG, "Incremental sync cancelled")
            incrementalRunning.set(false)
        }
    }

    /**
     * Starts from the saved offset and always uses since 0. The offset is saved after each page,
     * so a failure or cancellation resumes at the next page instead of starting over.
     */
    private suspend fun initialSync(params: SyncParams): Result<Boolean> {
        try {
            var totalProcessed = getInitialSyncOffset(params.syncKey)
            Logger2.info(TAG, if (totalProcessed == 0) "Starting initial sync" else "Resuming initial sync from $totalProcessed")
            var updated = false
            // The loop condition reads the saved state again on each turn. A page smaller than
            // limit marks the pass COMPLETE, and that ends the loop.
            while (getInitialSyncState(params.syncKey) != CoreApi.COMPLETE) {
                when (val result = fetchSummaries(params.copy(since = 0L, offset = totalProcessed))) {
                    is Result.Success -> {
                        totalProcessed += result.data.count
                        updated = updated || result.data.updated
                        setInitialSyncOffset(params.syncKey, totalProcessed)
                        // A full page may still be the last one; in that case the next fetch
                        // returns 0 entries and sets COMPLETE.
                        if (result.data.count == params.limit) {
                            setInitialSyncState(params.syncKey, CoreApi.IN_PROGRESS)
                        } else {
                            setInitialSyncState(params.syncKey, CoreApi.COMPLETE)
                        }
                    }

                    is Result.Error -> {
                        Logger2.warn(TAG, "Initial sync error '${result.error.message}'")
                        return Result.Error(result.error)
                    }
                }
            }
            Logger2.info(TAG, "Completed initial sync with $totalProcessed returned journeys")
            return Result.Success(updated)
        } finally {
            if (!coroutineContext.isActive) Logger2.warn(TAG, "Initial sync cancelled")
            // Releases the flag that syncJourneys claimed with compareAndSet.
            initialRunning.set(false)
        }
    }

    private fun setInitialSyncState(
        key: String,
        state: CoreApi,
    ) {
        // The keys include the sync key, so each sync key keeps its own state and offset.
        store.store("INITIAL_SYNC_STATE_$key", state.value)
    }

    /**
     * A missing or unrecognised stored value is read as NOT_STARTED.
     */
    private fun getInitialSyncState(key: String): CoreApi {
        val initialSyncStateInt = store.lookup("INITIAL_SYNC_STATE_$key")
        return CoreApi.values().find { initialSyncStateInt != null && it.value == initialSyncStateInt }
            ?: CoreApi.NOT_STARTED
    }

    private fun getInitialSyncOffset(key: String): Int {
        val initialSyncStateInt = store.lookup("INITIAL_SYNC_OFFSET_$key")
        // With no saved offset, the initial pass starts at offset 0.
        return initialSyncStateInt ?: 0
    }

    private fun setInitialSyncOffset(
        key: String,
        offset: Int,
    ) {
        store.store("INITIAL_SYNC_OFFSET_$key", offset)
    }

    companion object {
        private const val TAG = "JourneyListSyncHandler"

        /**
         * These flags live in the companion object, so all instances share them, across every
         * target and sync key in the process.
         */
        private val incrementalRunning = AtomicBoolean(false)
        private val initialRunning = AtomicBoolean(false)
    }
}
