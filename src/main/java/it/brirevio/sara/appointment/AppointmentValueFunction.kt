package it.brirevio.sara.appointment

import it.brirevio.sara.utils.DateFormatUtils
import java.util.Date

/** Texts of the booking's chosen day; kind 1: the day in full (e.g. "lunedì 3 marzo 2025"), null before one is chosen. */
class AppointmentValueFunction(private val kind: Int) : (Date?) -> String? {
    override fun invoke(day: Date?): String? = when (kind) {
        1 -> day?.let { DateFormatUtils.formatLiteralDate(it) }
        else -> null
    }
}
