/*
 * Gson-mapped profile: a private client code and a nullable flag for given digital consents.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ProfiloDTO(
    @SerializedName("codiceCliente") private val codiceCliente: String?,
    @SerializedName("consensiDigitaliEspressi") val consensiDigitaliEspressi: Boolean?
)
