/*
 * Gson-mapped wrapper around one nullable promo detail under the "promo" key.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class PromoDetailBody(
    @SerializedName("promo") val promo: PromoDetailDTO?
)
