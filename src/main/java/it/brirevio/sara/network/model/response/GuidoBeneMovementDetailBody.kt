/*
 * Holds one trip's detail as Gson maps it and turns it into display text: the duration, a score
 * held to 0..10, dates and times from the timestamps, the distance in kilometres and the place
 * names. Each getter recomputes its value on every read and falls back to a default when its
 * source field is null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

import it.brirevio.sara.utils.DateFormatUtils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

data class GuidoBeneMovementDetailBody(
    @SerializedName("entityId") val entityId: String?,
    @SerializedName("mileage") val mileage: Float?,
    @SerializedName("durationSeconds") val durationSeconds: Int?,
    @SerializedName("startRoadName") val startRoadName: String?,
    @SerializedName("startCity") val startCity: String?,
    @SerializedName("endRoadName") val endRoadName: String?,
    @SerializedName("endCity") val endCity: String?,
    @SerializedName("startTimestamp") val startTimestamp: String?,
    @SerializedName("endTimestamp") val endTimestamp: String?,
    @SerializedName("score") private val score: Float? = 0f,
    @SerializedName("path") val path: List<RouteElement>?,
    @SerializedName("accelerations") val accelerations: MovementElement?,
    @SerializedName("brakings") val brakings: MovementElement?,
    @SerializedName("cornerings") val cornerings: MovementElement?,
    @SerializedName("warnTrim") val warnTrim: Boolean?,
) {

    val durationMinutes: String
        get() {
            // Integer division drops leftover seconds, so 150 seconds shows as "2 min" and a null
            // duration shows as "0 min".
            return String.format(Locale.ITALIAN, "%1s min", (durationSeconds ?: 0) / 60)
        }

    // Score limited to the 0..10 range
    val clampedScore: Float
        get() {
            // 12.5 becomes 10, -1 becomes 0, and a null score gives 0.
            return score?.coerceAtMost(10f)?.coerceAtLeast(0f) ?: 0f
        }

    val scoreText: String
        get() {
            // Formats the raw score, not the clamped one, with a comma and one or two decimals:
            // 7.456 gives "7,46" and 8 gives "8,0".
            return DecimalFormat("0.0#", DecimalFormatSymbols(Locale.ITALIAN)).format(score ?: 0f)
        }

    val endDate: String
        get() {
            // The pattern has no zone or fraction part, and a null parse result gives an empty
            // string.
            return DateFormatUtils.parseDate(endTimestamp, "yyyy-MM-dd'T'HH:mm:ss")
                ?.getTime()?.let {
                    DateFormatUtils.formatDayMonthAndYearWithSlash(it)
                } ?: ""
        }

    val startTime: String
        get() {
            // Same parse as endDate, shown as hours and minutes, with an empty string on a null
            // result.
            return DateFormatUtils.parseDate(startTimestamp, "yyyy-MM-dd'T'HH:mm:ss")
                ?.let { DateFormatUtils.formatDate("HH:mm", it) } ?: ""
        }

    val endTime: String
        get() {
            return DateFormatUtils.parseDate(endTimestamp, "yyyy-MM-dd'T'HH:mm:ss")
                ?.let { DateFormatUtils.formatDate("HH:mm", it) } ?: ""
        }

    // Mileage is given in metres and shown in kilometres
    val mileageKm: String
        get() {
            return mileage?.let { value ->
                val decimalFormat = DecimalFormat(
                    "0.###",
                    DecimalFormatSymbols(Locale.ITALIAN)
                )
                // Divides metres by 1000 and keeps up to three decimals with a comma: 12345 gives
                // "12,345 km" and 2000 gives "2 km".
                decimalFormat.format(value / 1000).plus(" km")
            } ?: "-"
        }

    val startLocation: String
        get() {
            // Null parts are dropped before joining, so a city alone shows just the city and two
            // nulls give an empty string.
            return listOfNotNull(startRoadName, startCity).joinToString(", ")
        }

    val endLocation: String
        get() {
            return listOfNotNull(endRoadName, endCity).joinToString(", ")
        }
}
