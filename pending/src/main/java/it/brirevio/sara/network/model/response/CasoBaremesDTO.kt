package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Both values are nullable, and id is kept as a String.
 */
data class CasoBaremesDTO(
        @c_2("id") val id: String?,
        @c_2("descrizione") val descrizione: String?
)
