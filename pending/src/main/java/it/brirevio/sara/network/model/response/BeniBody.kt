package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both parts are nullable, so callers must handle a missing profilo or beni.
 */
data class BeniBody(
        @JsonKey("profilo")
        val profilo: ProfiloDTO?,
        @JsonKey("beni")
        val beni: BeniDTO?
)
