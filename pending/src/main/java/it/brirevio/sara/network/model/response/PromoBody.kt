package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * totale is private; callers read only the promo list, which may be null.
 */
data class PromoBody(
    @JsonKey("totale") private val totale: Int?,
    @JsonKey("promo") val promo: List<PromoDTO>?
)
