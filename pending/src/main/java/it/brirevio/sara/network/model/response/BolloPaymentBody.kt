package it.brirevio.sara.network.model.response

import json.JsonKey

/**
 * url stays null when the response omits the key.
 */
data class BolloPaymentBody(
        @JsonKey("url")
        val url: String?
)
