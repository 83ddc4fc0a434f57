package it.brirevio.sara.network.model.response

import G5.c_2
import com.google.android.gms.maps.model.LatLng

/**
 * index is mutable and declared in the constructor, so it affects equals, hashCode and copy.
 */
data class AgenziaDTO(
    @c_2("nome") val nome: String?,
    @c_2("indirizzo") val address: String?,
    @c_2("city") val city: String?,
    @c_2("cap") val cap: String?,
    @c_2("latitudine") val latitudine: Double?,
    @c_2("longitudine") val longitudine: Double?,
    @c_2("email") val email: String?,
    @c_2("telefono") val telefono: String?,
    @c_2("codiceAgenzia") val codiceAgenzia: String?,
    @Transient var index: Int = 0,
) {
    val latLng: LatLng?
        get() {
            try {
                // Both coordinates must be present; if either is null, latLng is null.
                if (latitudine != null && longitudine != null) {
                    return LatLng(latitudine, longitudine)
                }
            } catch (nfe: NumberFormatException) {
                return null
            }
            return null
        }
}
