/*
 * JSON object that pairs a nullable idPolizza with a nullable targa string.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class PolizzaRuotaLibera(
    @field:SerializedName("idPolizza") val idPolizza: String?,
    @field:SerializedName("targa") val targa: String?
)
