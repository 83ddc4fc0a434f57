package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName
import it.brirevio.sara.utils.DateFormatUtils

/**
 * Contains data of a single movement of Ruota Libera.
 *
 * @property mileage the mileage of the trip.
 * @property durationSeconds the duration in seconds of the trip.
 * @property score the score obtained from the trip.
 */
data class RuotaLiberaMovementDTO(
    @SerializedName("entityId")
    private val entityId: String?,
    @SerializedName("mileage")
    private val mileage: Float?,
    @SerializedName("durationSeconds")
    private val durationSeconds: Int?,
    @SerializedName("startRoadName")
    private val startRoadName: String?,
    @SerializedName("startCity")
    private val startCity: String?,
    @SerializedName("endRoadName")
    private val endRoadName: String?,
    @SerializedName("endCity")
    private val endCity: String?,
    @SerializedName("startTimestamp")
    private val startTimestamp: String?,
    @SerializedName("endTimestamp")
    private val endTimestamp: String?,
    @SerializedName("score")
    private val score: Float? = 0F
) {

    /**
     * The formatted string containing the time: HH:mm of the [startTimestamp].
     * In case of null [startTimestamp] the default value is "".
     */
    val startTime: String
        get() = DateFormatUtils.createDate(startTimestamp, "yyyy-MM-dd'T'HH:mm:ss")
            ?.let { DateFormatUtils.formatDate("HH:mm", it) } ?: ""

    /**
     * The formatted string containing the date: dd/MM/yyyy of the [startTimestamp].
     * In case of null [startTimestamp] the default value is "".
     */
    val startDate: String
        get() = DateFormatUtils.createDate(startTimestamp, "yyyy-MM-dd'T'HH:mm:ss")
            ?.let { DateFormatUtils.formatDate("dd/MM/yyyy", it) } ?: ""

    /**
     * The [startRoadName] and the [startCity] of the trip.
     */
    val startLocation: String
        get() = listOfNotNull(startRoadName, startCity)
            .joinToString(", ")

    /**
     * The formatted string containing the time: HH:mm of the [endTimestamp].
     * In case of null [endTimestamp] the default value is "".
     */
    val endTime: String
        get() = DateFormatUtils.createDate(endTimestamp, "yyyy-MM-dd'T'HH:mm:ss")
            ?.let { DateFormatUtils.formatDate("HH:mm", it) } ?: ""

    /**
     * The formatted string containing the date: dd/MM/yyyy of the [endTimestamp].
     * In case of null [endTimestamp] the default value is "".
     */
    val endDate: String
        get() = DateFormatUtils.createDate(endTimestamp, "yyyy-MM-dd'T'HH:mm:ss")
            ?.let { DateFormatUtils.formatDate("dd/MM/yyyy", it) } ?: ""

    /**
     * The [endRoadName] and the [endCity] of the trip.
     */
    val endLocation: String
        get() = listOfNotNull(endRoadName, endCity)
            .joinToString(", ")

    /**
     * The formatted string containing the date of the [endTimestamp].
     * In case of null [endTimestamp] the default value is "".
     */
    val formattedEndTimestamp: String
        get() {
            // This uses the same pattern as endTime and endDate, so all three accept the same
            // strings. The pattern has no zone or fractional seconds. When createDate returns
            // null, whether from a null or an unmatched timestamp, the result is "".
            val endTimeStampDate = DateFormatUtils.createDate(endTimestamp, "yyyy-MM-dd'T'HH:mm:ss")
            // The Date becomes milliseconds through it.time because formatDayMonthAndYearWithSlash
            // takes a Long. That is the formatter used for dataUltimoAggiornamento, so trip end
            // dates and info dates print with day, month and year in one style.
            return endTimeStampDate?.let { DateFormatUtils.formatDayMonthAndYearWithSlash(it.time) } ?: ""
        }
}
