/*
 * Gson request body with a non-null targa string and two Int codes, tipoVeicolo and codiceRegione,
 * written as JSON numbers.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class BolloPaymentRequest(
    @SerializedName("targa") private val targa: String,
    @SerializedName("tipoVeicolo") private val tipoVeicolo: Int,
    @SerializedName("codiceRegione") private val codiceRegione: Int
)
