/*
 * Gson request body pairing an otp with a token; origine defaults to android when the caller
 * leaves it out.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class ChangeEmailConfirmRequest(
    @SerializedName("otp")
    private val otp:String?,
    @SerializedName("token")
    private val token:String?,
    @SerializedName("origine")
    private val origine:String? = "android"
)
