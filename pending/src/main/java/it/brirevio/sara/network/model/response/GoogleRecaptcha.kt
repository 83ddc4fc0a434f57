package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * The key is nullable, so code reading it must handle absence.
 */
data class GoogleRecaptcha(
    @field:c_2("key") val key:String?
)
