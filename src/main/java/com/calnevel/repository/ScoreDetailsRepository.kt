/*
 * Fetches journey score details for a target over date ranges and reduces the response to one
 * JourneyScoreDetails. getScoreDetailsFlow builds a ScoreDetailsSearch, wraps it in a
 * ScoreDetailsTransaction and hands it to expiringCache with a no-op cache reader and writer.
 * getScoreDetails is the fetch function given to expiringCache: it runs the transaction through
 * the api helper and maps the result with ScoreDetailsMapper.
 */
package com.calnevel.repository

import app.journey.JourneyScoreDetails
import app.journey2.DateRange
import app.journey2.RepoTarget
import app.scores.ScoreDetailsTransaction
import com.dralafen.BaseCacheRepository
import com.dralafen.map
import com.repository.manager.LoadState
import com.dralafen.KeyValueStore
import com.dralafen.TransactionHelper
import com.zalneren.KeyValueStore as ScoreFeedbackStore
import com.drarorio.api.v3.definition.services.ScoreDateRange
import com.drarorio.api.v3.definition.services.ScoreDetails
import com.drarorio.api.v3.definition.services.ScoreDetailsRequest
import com.drarorio.api.v3.definition.services.ScoreDetailsSearch
import com.drarorio.api.v3.definition.services.ScoreHistoryTarget
import kotlinx.coroutines.flow.Flow

class ScoreDetailsRepository(
    metadata: KeyValueStore,
    private val store: ScoreFeedbackStore,
    private val api: TransactionHelper
) : BaseCacheRepository(metadata), ScoreRepository {

    override fun defaultCacheId() = "ScoreDetails"

    private fun buildRequest(
        target: RepoTarget,
        targetId: String,
        dateRanges: List<DateRange>
    ): ScoreDetailsRequest{
        val scoreRequest = ScoreDetailsSearch()
        // Only POLICY, VEHICLE and USER map by name; every other RepoTarget value is sent as
        // DRIVER.
        val historyTarget = when (target) {
            RepoTarget.POLICY -> ScoreHistoryTarget.POLICY
            RepoTarget.VEHICLE -> ScoreHistoryTarget.VEHICLE
            RepoTarget.USER -> ScoreHistoryTarget.USER
            else -> ScoreHistoryTarget.DRIVER
        }
        scoreRequest.target = historyTarget
        scoreRequest.targetId = targetId
        scoreRequest.scoreNames = emptyList()
        // Each DateRange becomes a ScoreDateRange with the same start and end, in the same order.
        scoreRequest.dateRanges = dateRanges.map {
            ScoreDateRange(it.startDate,it.endDate)
        }
        return ScoreDetailsRequest.ofSearchRequest(scoreRequest)
    }

    override fun getScoreDetailsFlow(
        target: RepoTarget,
        targetId: String,
        dateRanges: List<DateRange>
    ): Flow<LoadState> {
        val request = ScoreDetailsTransaction(buildRequest(target, targetId, dateRanges), null)
        // Nothing is read from or written to a local cache: lookups always miss
        return expiringCache(
            { null },
            { _, _ -> },
            request,
            ::getScoreDetails,
            0L,
            defaultCacheId()
        )
    }

    /**
     * The parameter is Any? because this is passed as a function reference; an argument that is
     * not a ScoreDetailsTransaction makes the cast throw.
     */
    private suspend fun getScoreDetails(request: Any?): LoadState {
        return api.run(request as ScoreDetailsTransaction).map(ScoreDetailsMapper)
    }

    /**
     * Only the first ScoreDetails in the list is read; later entries are ignored. Each score entry
     * is reduced to its value field, so a map like speed→{value 7.5} becomes speed→7.5.
     */
    object ScoreDetailsMapper : (ArrayList<ScoreDetails>) -> JourneyScoreDetails {
        override fun invoke(list: ArrayList<ScoreDetails>): JourneyScoreDetails {
            // An empty response yields zero journeys, distance and duration and no scores rather
            // than failing.
            if(list.isEmpty()){
                return JourneyScoreDetails(0,0.0,0,emptyMap())
            }
            return JourneyScoreDetails(
                list[0].numberOfJourneys,
                list[0].totalDistance,
                list[0].totalDuration,
                list[0].scores.mapValues {
                    it.value.value
                }
            )
        }

    }
}
