package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * otp and token have no default; origine falls back to "android" unless overridden.
 */
data class RegistrazioneConfermaRequest(
    @field:c_2("id") val id: String? = null,
    @field:c_2("otp") val otp: String?,
    @field:c_2("token") val token: String?,
    @field:c_2("origine") val origine: String? = "android",
)
