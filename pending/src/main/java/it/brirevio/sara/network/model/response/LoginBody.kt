package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Every field may be null, so check token and cookies before use.
 */
data class LoginBody(
    @c_2("token")
    val token: String?,
    @c_2("contactKey")
    val contactKey: String?,
    @c_2("cookies")
    val cookies: List<String>?,
    @c_2("loginTimestamp")
    val loginTimestamp: Long?,
)
