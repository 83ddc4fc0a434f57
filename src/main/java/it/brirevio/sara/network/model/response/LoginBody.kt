/*
 * Gson login reply body: token, contact key, cookie strings and login time, every field nullable.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class LoginBody(
    @SerializedName("token")
    val token: String?,
    @SerializedName("contactKey")
    val contactKey: String?,
    @SerializedName("cookies")
    val cookies: List<String>?,
    @SerializedName("loginTimestamp")
    val loginTimestamp: Long?,
)
