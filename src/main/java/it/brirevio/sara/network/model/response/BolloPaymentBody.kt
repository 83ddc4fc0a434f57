package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * url stays null when the response omits the key.
 */
data class BolloPaymentBody(
        @JsonKey("url")
        val url: String?
)
