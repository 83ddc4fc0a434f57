/*
 * JSON body with an idTitolo and a numeroPolizza, both non-null and required at construction.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class PayByLinkRequest(
    @field:SerializedName("idTitolo") val idTitolo: String,
    @field:SerializedName("numeroPolizza") val numeroPolizza: String
)
