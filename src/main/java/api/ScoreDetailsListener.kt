package api

import com.drarorio.sdk.exceptions.FloException
import trip.model.TripSummary

/** Answer of a score details request (DataManager.getScoreDetails). */
interface ScoreDetailsListener {
    fun onSuccess(summary: TripSummary)

    fun onError(error: FloException)
}
