/*
 * Moves cached journey and score data out of the API cache into the repository, deleting each
 * cache entry once its data has been handed on. migrateJourney reads the map points and events
 * stored under id-prefixed keys, passes both to the DAO query and then deletes both entries, all
 * within the calling coroutine. migrateScores turns a cached ScoreFeedbackResponse into
 * DbScoreFeedback rows with their bands, then stores them and deletes the entry on a separately
 * launched coroutine. Both build ScoreCacheKey values and rely on ScoreCacheStorage.deleteCache to
 * remove every file of an entry.
 */
package com.app.coroutine

import com.calnevel.repository.FeedbackType
import app.util2.ScopeUtils
import com.bridaren.TripQueryDao
import com.calnevel.repository.RoundingMethodMapper
import com.calnevel.repository.DbScoreBand
import com.calnevel.repository.DbScoreFeedback
import com.calnevel.repository.DbScoreFeedbackInfo
import com.drarorio.api.v3.definition.services.ScoreBandType
import com.drarorio.api.v3.definition.services.ScoreFeedbackResponse
import com.drarorio.api.v3.definition.services.ScoreTarget
import com.drarorio.api.v3.definition.services.LatLon
import com.drarorio.api.v3.definition.services.LatLonEvent
import com.drarorio.repository.internal.RepositoryDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2

abstract class Migrations {

    companion object {

        @JvmStatic
        suspend fun migrateJourney(repo: TripQueryDao, storage: ScoreCacheStorage, id: String) {
            val transactionKey = ScoreCacheKey("JourneyMapPoints_" + id, true)
            val entryKey = ScoreCacheKey("JourneyEvents_" + id, true)
            // A null read stays null through the nullable cast and is passed on to the query as
            // null.
            val transactions = storage.read(transactionKey) as ArrayList<LatLon>?
            val rawEntries = storage.read(entryKey) as ArrayList<LatLonEvent>?
            val transactionsSize = transactions?.size
            val rawEntriesSize = rawEntries?.size
            // An absent entry logs its size as "null", e.g. "Migrating 'x' with null points & 12
            // events".
            Logger2.log("Migrations", "Migrating '$id' with $transactionsSize points & $rawEntriesSize events")
            // Create journey
            repo.query(id, transactions, rawEntries)
            // Delete the migrated cache files
            storage.deleteCache(transactionKey)
            storage.deleteCache(entryKey)
        }

        @JvmStatic
        @Suppress("CheckResult")
        fun migrateScores(storage: ScoreCacheStorage, id: String, db: RepositoryDb, target: ScoreTarget, persistent: Boolean) {
            // The persistent flag must match how the entry was written, since ScoreCacheKey
            // reports it as file based.
            val key = ScoreCacheKey(id, persistent)
            val data = storage.read(key) as ScoreFeedbackResponse?
            when {
                // Missing data, or a null or empty feedback map, does nothing and leaves the cache
                // entry in place.
                data == null -> {}
                data.scoresFeedback.isNullOrEmpty() -> {}
                else -> {
                    // Sized to the number of feedback entries; the earlier branches guarantee the
                    // map is non-null and non-empty here.
                    val toInsert = ArrayList<DbScoreFeedback>(data.scoresFeedback!!.size)
                    data.scoresFeedback?.forEach {
                        // Names are stored lowercased, so "Speeding" and "speeding" give the same
                        // name.
                        val name = it.key.lowercase()
                        val info = DbScoreFeedbackInfo(0, target.toString(), name, it.value.scoreOrder, it.value.contributingToOverallScore)
                        val bands: List<DbScoreBand> = it.value.scoreBands?.map { b ->
                            fun get(): FeedbackType {
                                // Any band type other than the four listed maps to NEUTRAL.
                                return when (b.type) {
                                    ScoreBandType.VERY_NEGATIVE -> FeedbackType.VERY_NEGATIVE
                                    ScoreBandType.NEGATIVE -> FeedbackType.NEGATIVE
                                    ScoreBandType.POSITIVE -> FeedbackType.POSITIVE
                                    ScoreBandType.VERY_POSITIVE -> FeedbackType.VERY_POSITIVE
                                    else -> FeedbackType.NEUTRAL
                                }
                            }
                            // Missing text falls back to an empty string; the display name tries
                            // the band name, then the content name, and feedback and tip take only
                            // the first line of their content lists.
                            DbScoreBand(
                                id = 0,
                                feedbackId = 0,
                                orderId = b.bandOrder,
                                displayName = b.scoreBandDisplayName ?: b.content?.scoreDisplayName ?: "",
                                feedbackType = get(),
                                feedback = b.content?.mainContent?.getOrNull(0) ?: "",
                                feedbackColor = b.hexColour ?: "",
                                lowerBound = b.lowerBoundary,
                                inclusive = b.inclusive,
                                roundingMode = RoundingMethodMapper.toRoundingMode(b.roundingMethod),
                                feedbackTip = b.content?.tipContent?.getOrNull(0) ?: ""
                            )
                        } ?: emptyList()
                        toInsert.add(DbScoreFeedback(info, bands))
                    }
                    // The insert runs on its own coroutine, and the cache is deleted only after it
                    // is stored; without this scope no insert is launched and the cache stays.
                    val scope = ScopeUtils.getInstanceSafely(CoroutineScope::class.java, null, "RepoCoroutineScope")
                    // migrateScores returns without waiting; inside the coroutine, storing comes
                    // before the delete, so a failed store keeps the cache.
                    scope?.launch {
                        db.getScoreDao().store(toInsert)
                        // Delete cached data
                        storage.deleteCache(key)
                    }
                }
            }
        }
    }

}
