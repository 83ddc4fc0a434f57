/*
 * Gson request body with an email and a token; origine is android unless a caller passes another
 * value, null included.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class ChangeEmailRequest(
    @SerializedName("email")
    private val email:String?,
    @SerializedName("token")
    private val token:String?,
    @SerializedName("origine")
    private val origine:String? = "android"
)
