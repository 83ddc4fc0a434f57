/*
 * Gson address of street, city and postcode, joined into one display line.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class IndirizzoDTO(
    @SerializedName("via")
    val via: String?,
    @SerializedName("citta")
    val citta: String?,
    @SerializedName("cap")
    val cap: String?,
) {
    val formattedAddress: String
        get() {
        // A null part prints as "null", e.g. "Roma 1, null 00100".
        return "$via, $citta $cap"
    }
}
