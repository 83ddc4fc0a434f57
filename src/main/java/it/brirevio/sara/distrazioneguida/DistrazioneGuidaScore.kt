package it.brirevio.sara.distrazioneguida

import trip.model.TripSummary
import kotlin.math.max
import kotlin.math.min

data class DistrazioneGuidaScore(
    val floScoreDetails: TripSummary
) {

    /** Mobile interaction value divided by ten, clamped to the range 0..10 */
    fun getScore(): Float {
        val mobileInteraction = floScoreDetails.speeds["mobile_interaction"] ?: 0.0
        // For example, 55.0 gives 5.5, 150.0 is clamped to 10, and a missing key gives 0.
        return max(min((mobileInteraction / 10f).toFloat(), 10f), 0f)
    }
}
