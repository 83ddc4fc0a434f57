/*
 * Gson model carrying a single optional url string from the response.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class BolloPaymentBody(
        @SerializedName("url")
        val url: String?
)
