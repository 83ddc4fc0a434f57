/*
 * Gson request body that pairs an OTP with a token; origine defaults to "android" unless the
 * caller passes another value.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class VerifyEmailConfirmRequest(
    @SerializedName("otp") val otp: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("origine") val origine: String? = "android"
)
