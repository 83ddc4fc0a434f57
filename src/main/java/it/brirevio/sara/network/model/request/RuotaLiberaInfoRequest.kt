/*
 * Request body that wraps an optional list of PolizzaRuotaLibera, serialized under the key
 * polizze.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class RuotaLiberaInfoRequest(
        @SerializedName("polizze")
        val listaPolizze: List<PolizzaRuotaLibera>? = null
)
