/*
 * Maps one argument to a result according to a selector fixed when the object is built. Most
 * branches only cast and return Unit. A few return a computed Boolean or hand the argument back
 * unchanged. A nullable cast lets null through, while a cast to a non-null type throws on null,
 * and a wrong type throws in every branch.
 */
package it.brirevio.sara.appointment

import androidx.fragment.app.Fragment

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScore
import it.brirevio.sara.network.model.response.TrajectoriesDTO
import it.brirevio.sara.utils.calendar.MyCalendarView

/**
 * Shared function object: [selector] picks the branch, and each branch checks its argument's
 * type before returning its result.
 */
class AppointmentFragmentCallback(
    val selector: Int
) : (Any?) -> Any? {

    override fun invoke(t: Any?): Any? {
        when (this.selector) {
        0 -> {
            (
                t as MyCalendarView.DayItem?
            )
            // Branches that return Unit only check the argument type; they produce no value.
            return Unit
        }
        1 -> {
            (
                t as Unit?
            )
            return Unit
        }
        // The cast is to a non-null type, so a null argument throws here, unlike the nullable
        // casts in the other branches.
        2 -> {
            (
                t as Fragment
            )
            return Unit
        }
        3 -> {
            (
                t as Unit?
            )
            return Unit
        }
        4 -> {
            (
                t as Unit?
            )
            return Unit
        }
        5 -> {
            (
                t as DistrazioneGuidaScore?
            )
            // The cast smart-casts t, so the score is read only when t is not null. A score of 0.0
            // or below gives false, while 0.5 gives true.
            return (t !== null && (t.getScore() > 0.0))
        }
        6 -> {
            (
                t as String?
            )
            // The string or null is returned unchanged.
            return (t)
        }
        7 -> {
            (
                t as String?
            )
            return (Unit)
        }
        8 -> {
            (
                t as Unit?
            )
            return (Unit)
        }
        9 -> {
            (
                t as String?
            )
            // Null, "" and "   " all give true, and "a" gives false.
            return (t == null || t.isBlank())
        }
        10 -> {
            (
                t as Unit?
            )
            return (Unit)
        }
        11 -> {
            (
                t as Unit?
            )
            return (Unit)
        }
        12 -> {
            (
                t as Unit?
            )
            return (Unit)
        }
        13 -> {
            (
                t as Boolean?
            )
            return (Unit)
        }
        14 -> {
            (
                t as Unit?
            )
            return (Unit)
        }
        else -> {
            (
                t as TrajectoriesDTO?
            )
            // Any selector outside 0 through 14, including negative values, ends up here and gets
            // the argument back as is.
            return (t)
        }
        }
    }
}
