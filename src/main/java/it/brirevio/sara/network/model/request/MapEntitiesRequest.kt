/*
 * Carries a coordinate pair and an address string as JSON; all three are nullable without
 * defaults, so callers must pass each.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class MapEntitiesRequest(
    @field:SerializedName("latitudine") val latitudine: Double?,
    @field:SerializedName("longitudine") val longitudine: Double?,
    @field:SerializedName("indirizzo") val indirizzo: String?
)
