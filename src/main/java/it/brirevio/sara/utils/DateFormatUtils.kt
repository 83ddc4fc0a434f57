package it.brirevio.sara.utils

import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date texts of the app: Italian patterns; server dates come as "yyyy-MM-dd'T'HH:mm:ss" strings or
 * epoch milliseconds. A null or unparsable input gives "" (format) or null (parse).
 */
object DateFormatUtils {

    const val FORMAT_DATE_SHORT_DAY = "EEE d MMM"
    const val FORMAT_DATE_EXTENDED_DAY = "EEEE d MMMM yyyy"

    private val italian = Locale.ITALIAN

    @JvmField val slashDateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", italian)
    @JvmField val dayMonthYearFormat: DateFormat = slashDateFormat
    @JvmField val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", italian)
    @JvmField val hourMinuteFormat: DateFormat = SimpleDateFormat("HH:mm", italian)
    @JvmField val hourDateAndMinuteFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", italian)
    @JvmField val dateTimeFormat: DateFormat = hourDateAndMinuteFormat
    @JvmField val localizedDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", italian)
    @JvmField val localizedDayWeekFormat: DateFormat = SimpleDateFormat("EEEE", italian)
    @JvmField val localizedDayFormat: DateFormat = SimpleDateFormat("d", italian)
    @JvmField val localizedMonthYearFormat: DateFormat = SimpleDateFormat("MMMM yyyy", italian)

    @JvmStatic
    fun formatWithPattern(pattern: String, millis: Long?): String =
        millis?.let { SimpleDateFormat(pattern, italian).format(Date(it)) } ?: ""

    @JvmStatic
    fun formatDate(pattern: String, date: Date?): String =
        date?.let { SimpleDateFormat(pattern, italian).format(it) } ?: ""

    @JvmStatic
    fun formatDate(date: Date?): String = formatDate("dd/MM/yyyy", date)

    @JvmStatic
    fun formatDate(millis: Long?): String = formatWithPattern("dd/MM/yyyy", millis)

    @JvmStatic
    fun formatDayMonthAndYearWithSlash(millis: Long?): String = formatWithPattern("dd/MM/yyyy", millis)

    @JvmStatic
    fun formatDayMonthAndYearWithSlash(date: Date?): String = formatDate("dd/MM/yyyy", date)

    @JvmStatic
    fun formatDayAndMonthWithSlash(millis: Long?): String = formatWithPattern("dd/MM", millis)

    @JvmStatic
    fun formatDayMonthAndYearWithDash(millis: Long?): String = formatWithPattern("dd-MM-yyyy", millis)

    @JvmStatic
    fun formatYearMonthAndDayWithDash(millis: Long?): String = formatWithPattern("yyyy-MM-dd", millis)

    @JvmStatic
    fun formatMonthAndYear(millis: Long?): String = formatWithPattern("MMMM yyyy", millis)

    @JvmStatic
    fun formatHourAndMinute(millis: Long?): String = formatWithPattern("HH:mm", millis)

    @JvmStatic
    fun formatHourAndMinute(date: Date?): String = formatDate("HH:mm", date)

    @JvmStatic
    fun formatLocalizedDate(millis: Long?): String = formatWithPattern("d MMMM yyyy", millis)

    @JvmStatic
    @JvmOverloads
    fun formatLiteralDate(date: Date, format: String = FORMAT_DATE_EXTENDED_DAY, mLocale: Locale = italian): String =
        SimpleDateFormat(format, mLocale).format(date)

    /** Italian name of the month [month] (0 = January, as in [java.util.Calendar.MONTH]). */
    @JvmStatic
    fun getMonthName(month: Int): String =
        DateFormatSymbols.getInstance(italian).months.getOrElse(month) { "" }

    @JvmStatic
    fun parseDate(text: String?, pattern: String): Date? {
        if (text.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, italian).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun createDate(text: String?, pattern: String): Date? = parseDate(text, pattern)

    @JvmStatic
    fun parseHourAndMinute(text: String?): Date? = parseDate(text, "HH:mm")

    /** Whole days from [from] to [to] (negative when [to] is earlier). */
    @JvmStatic
    fun daysBetween(from: Date, to: Date): Long = TimeUnit.MILLISECONDS.toDays(to.time - from.time)

    @JvmStatic
    fun String?.toDate(pattern: String): Date? = parseDate(this, pattern)
}
