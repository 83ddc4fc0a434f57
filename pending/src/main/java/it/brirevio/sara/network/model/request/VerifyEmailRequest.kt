package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * Same default origine as VerifyEmailConfirmRequest; email and token may be null.
 */
data class VerifyEmailRequest(
    @c_2("email") val email: String?,
    @c_2("token") val token: String?,
    @c_2("origine") val origine: String? = "android"
)
