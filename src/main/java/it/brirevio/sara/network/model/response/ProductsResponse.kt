/*
 * Pairs a nullable products body with an outcome passed to the GenericResponse constructor.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ProductsResponse(
    @SerializedName("body")
    val body: ProductsBody?,
    @SerializedName("esito")
    override val esito: EsitoDTO?
): GenericResponse(esito)
