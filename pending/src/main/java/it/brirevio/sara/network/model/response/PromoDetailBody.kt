package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Holds a single PromoDetailDTO, unlike PromoBody's list; it may be null.
 */
data class PromoDetailBody(
    @JsonKey("promo") val promo: PromoDetailDTO?
)
