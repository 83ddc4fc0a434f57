package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * There are no defaults, so callers must pass all three values, using null where one is unknown.
 */
data class MapEntitiesRequest(
    @field:c_2("latitudine") val latitudine: Double?,
    @field:c_2("longitudine") val longitudine: Double?,
    @field:c_2("indirizzo") val indirizzo: String?
)
