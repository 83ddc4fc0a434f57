package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * aciRadio stays null when the payload has no aciRadio entry.
 */
data class Radio(
        @c_2("aciRadio")
        val aciRadio: AciRadio?
)
