/*
 * Gson request body that pairs an email address with a token; origine defaults to "android" unless
 * the caller passes another value.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class VerifyEmailRequest(
    @SerializedName("email") val email: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("origine") val origine: String? = "android"
)
