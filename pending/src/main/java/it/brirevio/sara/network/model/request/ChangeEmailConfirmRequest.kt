package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * origine defaults to "android", so only otp and token must be supplied.
 */
data class ChangeEmailConfirmRequest(
    @c_2("otp")
    private val otp:String?,
    @c_2("token")
    private val token:String?,
    @c_2("origine")
    private val origine:String? = "android"
)
