package it.brirevio.sara.network.model.response

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/**
 * Represents a single element of a route.
 *
 * @property latitude The latitude of the element.
 * @property longitude The longitude of the element.
 * @property penalty The penalty of the element (if any).
 */
data class RouteElement(
    @SerializedName("latitude") private val latitude: Double?,
    @SerializedName("longitude") private val longitude: Double?,
    @SerializedName("penalty") private val penalty: String? = null
) {

    /**
     * The [LatLng] coordinate built from [latitude] and [longitude], or null if either is missing.
     * In case of [NumberFormatException] the function returns null.
     */
    fun toLatLng(): LatLng? {
        // Latitude and longitude must both be present; if either is null the result is null rather
        // than a partial point.
        return try {
            // LatLng clamps latitude to [-90, 90] and wraps longitude into [-180, 180), so a
            // longitude of 190 becomes -170.
            latitude?.let { latitude ->
                longitude?.let { longitude ->
                    LatLng(latitude, longitude)
                }
            }
        } catch (e: NumberFormatException) {
            // A NumberFormatException gives the same null result as a missing coordinate.
            null
        }
    }

    /**
     * The [routePenalty][RoutePenalty] computed from the String [penalty].
     * The function returns [RoutePenalty.NONE] if there is no known penalty.
     */
    val routePenalty: RoutePenalty
        get() = when (penalty) {
            "ACCELERAZIONE" -> RoutePenalty.ACCELERATION
            "CURVA" -> RoutePenalty.CORNERING
            "FRENATA" -> RoutePenalty.BRAKING
            else -> RoutePenalty.NONE
        }
}
