package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * idPromo defaults to null, so SendPromoRequest() builds a request with no promo id.
 */
data class SendPromoRequest(
        @JsonKey("idPromo") val idPromo: String? = null
)
