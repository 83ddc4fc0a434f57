/*
 * JSON body of an id, an otp, a token and an origine. The otp and token have no default and must
 * be passed, while origine becomes "android" when omitted.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class RegistrazioneConfermaRequest(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("otp") val otp: String?,
    @field:SerializedName("token") val token: String?,
    @field:SerializedName("origine") val origine: String? = "android",
)
