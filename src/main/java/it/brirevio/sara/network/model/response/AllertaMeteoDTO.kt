/*
 * Gson response model whose raw origineIndirizzo string is turned into an OrigineIndirizzoMeteo
 * value each time origineIndirizzoMeteo is read.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class AllertaMeteoDTO(
    @SerializedName("allertaMeteoAbilitata") val allertaMeteoAbilitata: Boolean? = false,
    @SerializedName("origineIndirizzo") val origineIndirizzo: String?,
) {

    /**
     * Matching is exact and case-sensitive, so "Profilo" maps to UNKNOWN and not to PROFILO.
     */
    val origineIndirizzoMeteo: OrigineIndirizzoMeteo
        get() = when (origineIndirizzo) {
            "profilo" -> {
                OrigineIndirizzoMeteo.PROFILO
            }

            "bene" -> {
                OrigineIndirizzoMeteo.BENE
            }

            "dinamico" -> {
                OrigineIndirizzoMeteo.DINAMICO
            }

            else -> {
                // Covers a null origineIndirizzo as well as any string not listed above.
                OrigineIndirizzoMeteo.UNKNOWN
            }
        }
}
