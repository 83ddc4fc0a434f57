/*
 * A Transaction that loads one journey summary and, once that journey is sync ready, its score
 * components, returning both inside an ExtendedJourneySummary. execute needs a non-null mId and a
 * clients map keyed by the two services from getRequiredServices. A missing summary makes execute
 * return null. Score failures are logged and produce an empty score map, so the summary is still
 * returned. The completion callbacks do nothing.
 */
package app.api.pauses

import android.util.Log
import apiclient.ScoreClient
import apiclient.ThriftClientX
import app.api.ApiManager
import app.api.ApiService
import app.transaction.Transaction
import com.drarorio.api.v3.definition.data.Score
import com.drarorio.api.v3.definition.data.ScoreComponentResponse
import com.drarorio.api.v3.definition.services.ExtendedJourneySummary
import com.drarorio.api.v3.definition.services.JourneySummary
import com.drarorio.api.v3.definition.services.ScoreFeedbackRequestType
import com.drarorio.api.v3.definition.services.ScoreTarget
import com.drarorio.api.v3.definition.services.ScoresFeedbackRequest
import org.apache.thrift.TException

/**
 * Defines a transaction to fetch a journey summary and score components in one call.
 */
class ExtendedJourneySummaryFetcher(
    val mId: String?
) : Transaction {

    override fun getName(): String = "getExtendedJourneySummary"

    override fun requiresAuth(): Boolean = true

    override fun getRequiredServices(): List<ApiService> =
        listOf(
            ApiService.JOURNEYS_API,
            ApiService.SCORES_API)

    @Throws(TException::class)
    override fun execute(authenticationToken: String,
                       clients: MutableMap<Any?, Any?>): Any? {

        // A null id throws TException before any client is called.
        val id = mId ?: throw TException("Null journey ID")
        // These casts rely on the clients map holding the services listed in getRequiredServices.
        val journeysClient = clients[ApiService.JOURNEYS_API] as ThriftClientX
        val scoresClient = clients[ApiService.SCORES_API] as ScoreClient

        val fetchJourney = journeysClient.getJourneySummaries(
            authenticationToken,
            listOf(id)
        )
        // Only the first returned summary is used. A null or empty list is logged and gives a null
        // result rather than an exception.
        val summary = fetchJourney?.firstOrNull()
        if (summary == null) {
            ApiManager.log(Log.INFO, "ExtendedJourneySummary", "Failed to retrieve summaries for $id")
            return null
        }

        // TException from the score calls is caught inside scoreComponents, whereas one from
        // getJourneySummaries propagates out of execute.
        val scoreComponents = scoreComponents(summary, scoresClient, authenticationToken, id)

        return ExtendedJourneySummary().apply {
            journeySummary = summary
            scores = ScoreComponentResponse().also { it.scores = scoreComponents }
        }
    }

    /**
     * Score components are only requested once the journey summary is sync ready.
     */
    @Throws(TException::class)
    private fun scoreComponents(summary: JourneySummary,
                                scoresClient: ScoreClient,
                                authenticationToken: String,
                                id: String): Map<String, Score> {
        if (summary.isSyncReady) {

            try {
                // First retrieve score components for the journey to include in the summary
                val request =
                    ScoresFeedbackRequest("en", ScoreTarget.JOURNEY, emptySet<String>()).apply { scoreTargetId = id }
                // The feedback request targets the journey in "en" with an empty set, and the keys
                // of its scoresFeedback become the component ids requested next.
                val feedback = scoresClient.getScoreFeedback(authenticationToken,
                    ScoreFeedbackRequestType.forScoresFeedbackRequest(request))
                if (feedback != null) {
                    val scoreLookup = scoresClient.getJourneyScoreComponents(
                        authenticationToken,
                        id,
                        feedback.scoresFeedback.keys.toList())
                    if (scoreLookup != null) {
                        // Keys are kept, and each value becomes a new Score with only score set.
                        // For example, an entry "x" to 7 becomes a Score of 7.0.
                        return scoreLookup.mapValues { entry ->
                            Score().apply {
                                score = entry.value.toDouble()
                            }
                        }
                    }
                }
            } catch (e: TException) {
                ApiManager.log(
                    Log.ERROR,
                    "ExtendedSummary",
                    "Failed to retrieve score components for $id",
                    e
                )
            }

        } else {
            ApiManager.log(Log.INFO, "ExtendedJourneySummary", "Journey $id not synced yet")
        }
        // Reached when the journey is not sync ready, feedback or lookup is null, or a TException
        // was caught; all of these give an empty map.
        return emptyMap()
    }

    /**
     * Both completion callbacks are empty, so this transaction takes no action on success or
     * error.
     */
    override fun onSuccess(value: Any?) {
    }

    override fun onError(error: Throwable) {
    }

    /**
     * The description is the class's simple name, ExtendedJourneySummaryFetcher.
     */
    override fun getDescription(): String = ExtendedJourneySummaryFetcher::class.java.simpleName
}
