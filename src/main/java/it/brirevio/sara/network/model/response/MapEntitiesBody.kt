/*
 * Gson body holding the list read from the "enti" key, possibly null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class MapEntitiesBody(
    @SerializedName("enti")
    val enti: List<EntityDTO>?,
)
