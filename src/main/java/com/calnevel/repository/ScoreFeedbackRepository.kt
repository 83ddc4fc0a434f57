/*
 * Serves score banding feedback for one target as a flow of load states, drawing on a
 * database-backed expiring cache that is refreshed through a score banding transaction. Cache ids
 * are the feedback prefix plus the upper-cased target, and the prefix is stripped again before the
 * database query. Results from the API are mapped to feedback rows and stored. Every loaded list
 * is then filtered down to the rows matching the target.
 */
package com.calnevel.repository

import app.journey2.ObservableSource
import com.dralafen.BaseCacheRepository
import com.dralafen.expiringCache
import com.dralafen.map
import com.dralafen.KeyValueStore
import com.dralafen.TransactionHelper
import com.f.core.data.transactions.scores.ScoreBandingTransaction
import com.repository.manager.LoadState
import com.drarorio.api.v3.definition.services.ScoreBanding
import com.drarorio.domain.DomainList
import com.drarorio.repository.internal.RepositoryDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Repository for managing score feedback caching and retrieval.
 */
class ScoreFeedbackRepository(
    metadata: KeyValueStore,
    private val db: RepositoryDb,
    private val api: TransactionHelper
) : BaseCacheRepository(metadata), ObservableSource {

    override fun defaultCacheId() = prefix
    private val prefix = FEEDBACK_PREFIX

    /**
     * Removes every occurrence of the prefix, not only a leading one; for example,
     * "ScoreFeedback-ABC" becomes "ABC".
     */
    private fun stripPrefix(cacheId: String) = cacheId.replace(defaultCacheId(), "")
    private fun prefixKey(target: String) = defaultCacheId() + target

    companion object {
        private const val FEEDBACK_PREFIX = "ScoreFeedback-"
    }

    /**
     * The target's casing does not matter: "abc" queries the database with "ABC" and filters rows
     * against "ABC".
     */
    override fun observeBandings(target: String, ttlMs: Long): Flow<LoadState> {
        val fresh = expiringCache(
            query = { queryBandings(prefixKey(target.uppercase())) },
            cache = ::toCache,
            call = ScoreBandingTransaction(),
            api = ::fromSdkQuery,
            ttlMs = ttlMs,
            tag = "ScoreBanding"
        )
        return MappedFlow(fresh, target)
    }

    private class MappedFlow(
        private val upstream: Flow<LoadState>,
        private val target: String
    ) : Flow<LoadState> {
        override suspend fun collect(collector: FlowCollector<LoadState>) {
            upstream.collect(FeedbackFilterCollector(collector, target))
        }
    }

    internal class FeedbackTargetFilter(private val target: String) : (DomainList<DbScoreFeedback>) -> FeedbackList {
        override fun invoke(feedbackList: DomainList<DbScoreFeedback>): FeedbackList {
            return FeedbackList(feedbackList.filter { feedback ->
                feedback.info.target == target.uppercase()
            })
        }
    }


    /**
     * An empty database result returns null instead of an empty list.
     */
    private suspend fun queryBandings(cacheId: String): DomainList<DbScoreFeedback>? {
        val rows = db.getScoreDao().observeFeedbackByTarget(stripPrefix(cacheId))
        return if (rows.isEmpty()) null else DomainList(rows)
    }

    /**
     * The cache id is ignored; the whole list is stored as given.
     */
    private suspend fun toCache(cacheId: String, feedbackList: DomainList<DbScoreFeedback>) {
        db.getScoreDao().store(feedbackList)
    }

    private suspend fun fromSdkQuery(call: ScoreBandingTransaction): LoadState {
        return api.run(call)
            .map(BandingMapper)
    }

    /**
     * Turns an API banding response into a domain list of feedback rows for caching.
     */
    private object BandingMapper : (ScoreBanding) -> DomainList<DbScoreFeedback> {
        override fun invoke(banding: ScoreBanding): DomainList<DbScoreFeedback> {
            return DomainList(ScoreFeedbackMapper.toScoreFeedbacks(banding))
        }
    }
}
