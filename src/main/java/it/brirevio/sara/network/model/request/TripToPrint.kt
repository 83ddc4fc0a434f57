/*
 * Gson request body that carries a single trip identifier under the key idViaggio.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class TripToPrint(
    @SerializedName("idViaggio") val idViaggio: String

)
