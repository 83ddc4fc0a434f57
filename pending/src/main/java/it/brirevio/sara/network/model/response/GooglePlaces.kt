package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Same single nullable key shape as GoogleRecaptcha and FloTelematics.
 */
data class GooglePlaces(
    @field:c_2("key") val key: String?
)
