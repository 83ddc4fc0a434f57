/*
 * Gson response model for an agency, holding contact fields and nullable coordinates; latLng turns
 * the two coordinates into a Google Maps LatLng when both are present.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName
import com.google.android.gms.maps.model.LatLng

/**
 * Gson reads the JSON key indirizzo into address. Because index is transient, Gson skips it, so it
 * reads 0 after parsing until it is assigned.
 */
data class AgenziaDTO(
    @SerializedName("nome") val nome: String?,
    @SerializedName("indirizzo") val address: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("cap") val cap: String?,
    @SerializedName("latitudine") val latitudine: Double?,
    @SerializedName("longitudine") val longitudine: Double?,
    @SerializedName("email") val email: String?,
    @SerializedName("telefono") val telefono: String?,
    @SerializedName("codiceAgenzia") val codiceAgenzia: String?,
    @Transient var index: Int = 0,
) {
    /**
     * Built again on every read and null unless both coordinates are non-null; for example, 41.9
     * and 12.5 give LatLng(41.9, 12.5).
     */
    val latLng: LatLng?
        get() {
            try {
                if (latitudine != null && longitudine != null) {
                    return LatLng(latitudine, longitudine)
                }
            } catch (nfe: NumberFormatException) {
                return null
            }
            return null
        }
}
