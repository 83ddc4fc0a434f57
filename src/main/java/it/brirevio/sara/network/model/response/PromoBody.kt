/*
 * Gson-mapped promo list with a private total count; the list may be null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class PromoBody(
    @SerializedName("totale") private val totale: Int?,
    @SerializedName("promo") val promo: List<PromoDTO>?
)
