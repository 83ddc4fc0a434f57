package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * evTripLink is nullable, so callers must handle a missing link.
 */
data class EvTripBody(
    @c_2("evTripLink")
    private val evTripLink: String?
) {
    fun getEvTripLink(): String? = evTripLink
}
