/*
 * Request body that carries one optional idPromo under the same JSON key.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class SendPromoRequest(
        @SerializedName("idPromo") val idPromo: String? = null
)
