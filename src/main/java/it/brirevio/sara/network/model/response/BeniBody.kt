/*
 * Gson model pairing a nullable profilo with the nullable beni groups.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class BeniBody(
        @SerializedName("profilo")
        val profilo: ProfiloDTO?,
        @SerializedName("beni")
        val beni: BeniDTO?
)
