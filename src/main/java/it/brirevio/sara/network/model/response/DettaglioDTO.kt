/*
 * One breakdown entry; all three values arrive as strings, not numbers.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class DettaglioDTO(
    @SerializedName("valore") val valore: String?,
    @SerializedName("grandezza") val grandezza: String?,
    @SerializedName("percentuale") val percentuale: String?,
)
