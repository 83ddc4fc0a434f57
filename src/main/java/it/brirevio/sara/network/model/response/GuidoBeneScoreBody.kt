/*
 * Holds a driving-score summary as Gson maps it and derives display values from it: a score held
 * to 0..10, the driving time split into whole hours and minutes, and text for the trip count and
 * distance. Null fields give 0 or an empty string.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

data class GuidoBeneScoreBody(
    @SerializedName("now") val now: String?,
    @SerializedName("frozenScore") private val frozenScore: Float?,
    @SerializedName("numTrips") val numTrips: Int?,
    @SerializedName("drivingKm") val drivingKm: Float?,
    @SerializedName("drivingHours") val drivingHours: Float?,
    @SerializedName("isMileageOverThreshold") val isMileageOverThreshold: Boolean? = true,
    @SerializedName("nomeBene") val nomeBene: String? = null,
    @SerializedName("relazioneBene") val relazioneBene: String? = null,
) {
    // Score limited to the 0..10 range
    val clampedFrozenScore: Float
        get() {
            return frozenScore?.coerceAtMost(10f)?.coerceAtLeast(0f) ?: 0f
        }

    val wholeHours: Int
        get() {
            // toInt truncates toward zero, so 2.75 hours gives 2.
            return drivingHours?.toInt() ?: 0
        }

    // Fractional part of the driving hours expressed in minutes
    val drivingMinutes: Int
        get() {
            // For 2.75 hours the fraction 0.75 times 60 gives 45 minutes, and truncation drops any
            // leftover seconds.
            return drivingHours?.let { ((it - it.toInt()) * 60).toInt() } ?: 0
        }

    val numTripsText: String
        get() = numTrips?.toString().orEmpty()

    val drivingKmText: String
        get() {
            return drivingKm?.let { value ->
                val decimalFormat = DecimalFormat(
                    "0.###",
                    DecimalFormatSymbols(Locale.ITALIAN)
                )
                // Keeps up to three decimals with a comma and no grouping: 1234.5 gives "1234,5
                // km".
                decimalFormat.format(value) + " km"
            } ?: ""
        }
}
