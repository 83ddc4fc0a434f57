/*
 * Holds a list of products and a totale count, both of which may be null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ProductsBody(
    @SerializedName("totale")
    val totale: Int?,
    @SerializedName("prodotti")
    val prodotti: List<ProductDTO>?
)
