/*
 * Pairs a journey summary with its map points and converts those points into latitude-longitude
 * RouteElement values.
 */
package it.brirevio.sara.distrazioneguida

import com.drarorio.sdk.wrappers.FloJourneySummary
import it.brirevio.sara.network.model.response.RouteElement
import okhttp3.internal.toImmutableList

class DistrazioneGuidaMovementDetail(val journey: FloJourneySummary, val mapPoints: List<trip.model.Location2>) {
    var passengerMode: Boolean = journey.tag == types.JourneyTag.PASSENGER

    /**
     * Keeps the points' order, and the returned list is read-only.
     */
    fun toRouteElements(): List<RouteElement> = mapPoints.map { RouteElement(it.latitude, it.longitude) }.toImmutableList()

    /**
     * Two details are equal only when the journey and the whole point list match; hashCode
     * combines the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DistrazioneGuidaMovementDetail) return false

        if (journey != other.journey) return false
        if (mapPoints != other.mapPoints) return false

        return true
    }

    override fun hashCode(): Int {
        var result = journey.hashCode()
        result = 31 * result + mapPoints.hashCode()
        return result
    }

    override fun toString(): String {
        return "DistrazioneGuidaMovementDetail(floJourneySummary=$journey, floJourneyMapPoints=$mapPoints)"
    }
}
