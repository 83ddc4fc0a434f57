/*
 * Gson-mapped vehicle position reply. Latitude, longitude and last-detection time stay private and
 * are read only through derived getters. The address is excluded from serialization, so it can be
 * filled in after parsing.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.utils.DateFormatUtils

data class DatiVeicoloDTO(
    @SerializedName("latitudine") private val latitudine: Double?,
    @SerializedName("longitudine") private val longitudine: Double?,
    @SerializedName("ultimoRilevamento") private val ultimoRilevamento: Long?,
    // Not part of the JSON payload
    @Transient var address: String? = null,
) {
    /**
     * Rebuilt on each read; returns null unless both coordinates are present.
     */
    val toLatLng: LatLng?
        get() {
            try {
                if (latitudine != null && longitudine != null) {
                    return LatLng(latitudine, longitudine)
                }
            } catch (e: NumberFormatException) {
            }
            return null
        }

    val formatLastSeen: String
        get() {
            // Formats the timestamp day first with a 24-hour clock and seconds; DateFormatUtils
            // decides what a null timestamp gives.
            return DateFormatUtils.formatWithPattern("dd/MM/yyyy HH:mm:ss", ultimoRilevamento)
        }
}
