package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * pagamenti is nullable, so an absent list arrives as null rather than empty.
 */
data class PaymentsBody(
    @JsonKey("totale")
    private val totale: Int?,
    @JsonKey("pagamenti")
    val pagamenti: List<PaymentDTO>?
)
