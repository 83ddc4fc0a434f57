/*
 * Wraps a journey summary with mutable UI state: selection, labels and whether it still counts as
 * a car journey.
 */
package it.brirevio.sara.distrazioneguida

import com.drarorio.sdk.wrappers.FloJourneySummary

class DistrazioneGuidaMovement(val journey: FloJourneySummary) {
    @Transient
    var checked : Boolean = false

    /**
     * Starts from the journey's tag but can be cleared later when the journey is reclassified.
     */
    var carMode : Boolean = journey.tag == types.JourneyTag.CAR

    var label : String = ""

    var description : String = ""

    /** A car journey can still be classified as driven or as a passenger's. */
    val canDoDrivingQuestionnaire : Boolean
        get() = carMode

    /**
     * Identity rests on journey alone, so checked, carMode, label and description never affect
     * equality or hashing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DistrazioneGuidaMovement) return false

        if (journey != other.journey) return false

        return true
    }

    override fun hashCode(): Int {
        return journey.hashCode()
    }

    override fun toString(): String {
        return "DistrazioneGuidaMovement(floJourneySummary=$journey)"
    }
}
