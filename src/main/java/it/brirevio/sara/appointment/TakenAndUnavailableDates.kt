/*
 * Holds nullable, mutable lists of taken and unavailable dates plus a selected date.
 */
package it.brirevio.sara.appointment

import java.util.Calendar

data class TakenAndUnavailableDates
(
    var takenDates: List<Calendar>? = null,
    var unavailableDates: List<Calendar>? = null,
    var resumedSelectedDate: Calendar? = null
)
