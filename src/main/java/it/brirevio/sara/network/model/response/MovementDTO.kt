package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName
import it.brirevio.sara.utils.DateFormatUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

data class MovementDTO(
    @SerializedName("entityId") val entityId: String?,
    @SerializedName("mileage") private val mileage: Float?,
    @SerializedName("durationSeconds") private val durationSeconds: Int?,
    @SerializedName("startRoadName") private val startRoadName: String?,
    @SerializedName("startCity") private val startCity: String?,
    @SerializedName("endRoadName") private val endRoadName: String?,
    @SerializedName("endCity") private val endCity: String?,
    @SerializedName("startTimestamp") private val startTimestamp: String?,
    @SerializedName("endTimestamp") private val endTimestamp: String?,
    @SerializedName("score") private val score: Float? = 0f
) {
    /**
     * Yields only the HH:mm part of startTimestamp, or an empty string when parsing gives null.
     */
    val startTime: String
        get() = DateFormatUtils.parseDate(
            startTimestamp,
            "yyyy-MM-dd'T'HH:mm:ss"
        )?.let {
            DateFormatUtils.formatDate("HH:mm", it)
        } ?: ""
    
    val endTime: String
        get() = DateFormatUtils.parseDate(
            endTimestamp,
            "yyyy-MM-dd'T'HH:mm:ss"
        )?.let {
            DateFormatUtils.formatDate("HH:mm", it)
        } ?: ""
    
    /**
     * Joins the parts as "road, city"; a missing (null) part is left out with its separator, an
     * empty one is still kept with it.
     */
    val startAddress: String
        get() = listOfNotNull(startRoadName, startCity).joinToString(", ")
    
    val endAddress: String
        get() = listOfNotNull(endRoadName, endCity).joinToString(", ")
    
    /**
     * Reads endTimestamp with the same pattern as endTime but shows the date from its epoch
     * milliseconds.
     */
    val endDate: String
        get() = DateFormatUtils.parseDate(
            this.endTimestamp,
            "yyyy-MM-dd'T'HH:mm:ss"
        )?.let {
            DateFormatUtils.formatDayMonthAndYearWithSlash(
                it.time
            )
        } ?: ""
    
    val scoreText: String
        get() {
            // Italian symbols give a comma decimal separator; "0.##" drops trailing zeros, so 7.5
            // gives "7,5" and 8 gives "8".
            val symbols = DecimalFormatSymbols(Locale.ITALIAN)
            val df = DecimalFormat("0.##", symbols)
            return df.format(score ?: 0f)
        }

    /** The trip's length in whole minutes, as the movement detail shows it: 150 s gives "2 min". */
    val durationMinutes: String
        get() = String.format(Locale.ITALIAN, "%1s min", (durationSeconds ?: 0) / 60)

    /** Mileage is given in metres and shown in kilometres, e.g. 12345 gives "12,345 km". */
    val mileageKm: String
        get() = mileage?.let { DecimalFormat("0.###", DecimalFormatSymbols(Locale.ITALIAN)).format(it / 1000).plus(" km") } ?: "-"
}
