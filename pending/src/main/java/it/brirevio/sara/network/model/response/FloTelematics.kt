package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * The key is nullable, so a missing value arrives as null.
 */
data class FloTelematics(
    @field:c_2("key") val key:String?
)
