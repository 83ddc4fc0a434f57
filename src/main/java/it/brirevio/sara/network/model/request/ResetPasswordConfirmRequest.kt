/*
 * JSON body of an id, an otp and a token, which must be passed, possibly as null, plus an origine
 * that defaults to "android".
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordConfirmRequest(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("otp") val otp: String?,
    @field:SerializedName("token") val token: String?,
    @field:SerializedName("origine") val origine: String? = "android"
)
