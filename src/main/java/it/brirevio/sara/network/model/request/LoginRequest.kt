/*
 * Holds a username and a password for a JSON body; both default to null.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @field:SerializedName("username") val username: String? = null,
    @field:SerializedName("password") val password: String? = null
)
