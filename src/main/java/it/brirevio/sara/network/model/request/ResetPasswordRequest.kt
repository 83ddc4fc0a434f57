/*
 * Request body for a password reset, where Gson writes each property under its annotated name;
 * origine defaults to "android" unless a caller passes another value.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
        @SerializedName("id") val id: String?,
        @SerializedName("nuovaPassword") val nuovaPassword: String?,
        @SerializedName("token") val token: String?,
        @SerializedName("origine") val origine: String? = "android"
)
