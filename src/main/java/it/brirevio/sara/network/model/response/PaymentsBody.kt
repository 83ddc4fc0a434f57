/*
 * Gson payload holding the PaymentDTO list under "pagamenti" and a private count under "totale".
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class PaymentsBody(
    @SerializedName("totale")
    private val totale: Int?,
    @SerializedName("pagamenti")
    val pagamenti: List<PaymentDTO>?
)
