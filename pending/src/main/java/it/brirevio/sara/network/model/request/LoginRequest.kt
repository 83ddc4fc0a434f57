package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * Both fields default to null, so the no-argument constructor builds an empty request.
 */
data class LoginRequest(
    @field:c_2("username") val username: String? = null,
    @field:c_2("password") val password: String? = null
)
