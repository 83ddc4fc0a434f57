package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * origine defaults to "android", so only email and token must be supplied.
 */
data class ChangeEmailRequest(
    @c_2("email")
    private val email:String?,
    @c_2("token")
    private val token:String?,
    @c_2("origine")
    private val origine:String? = "android"
)
