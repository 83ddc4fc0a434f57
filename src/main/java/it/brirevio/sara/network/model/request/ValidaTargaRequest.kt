/*
 * Gson request body that sends a nullable plate string together with a vehicle type code, which
 * defaults to 1.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class ValidaTargaRequest(
    @SerializedName("tpVeicolo") val tpVeicolo: Int = 1,
    @SerializedName("targa") val targa: String?
)
