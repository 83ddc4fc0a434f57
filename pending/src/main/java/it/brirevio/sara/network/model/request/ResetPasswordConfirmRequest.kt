package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * id, otp and token are required arguments; origine defaults to "android".
 */
data class ResetPasswordConfirmRequest(
    @field:c_2("id") val id: String?,
    @field:c_2("otp") val otp: String?,
    @field:c_2("token") val token: String?,
    @field:c_2("origine") val origine: String? = "android"
)
