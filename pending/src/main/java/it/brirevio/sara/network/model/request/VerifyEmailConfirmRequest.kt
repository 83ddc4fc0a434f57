package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * origine defaults to "android" but callers may override it, even with null.
 */
data class VerifyEmailConfirmRequest(
    @c_2("otp") val otp: String?,
    @c_2("token") val token: String?,
    @c_2("origine") val origine: String? = "android"
)
