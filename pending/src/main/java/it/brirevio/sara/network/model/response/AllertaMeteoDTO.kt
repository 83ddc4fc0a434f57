package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * allertaMeteoAbilitata defaults to false yet may still be null.
 */
data class AllertaMeteoDTO(
    @c_2("allertaMeteoAbilitata") val allertaMeteoAbilitata: Boolean? = false,
    @c_2("origineIndirizzo") val origineIndirizzo: String?,
) {

    /**
     * Matching is exact and case-sensitive; null or any other string gives UNKNOWN.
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
                OrigineIndirizzoMeteo.UNKNOWN
            }
        }
}
