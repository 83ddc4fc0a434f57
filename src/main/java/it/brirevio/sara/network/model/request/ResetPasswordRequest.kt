package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * origine defaults to "android"; the other three fields have no default and must be passed, even
 * as null.
 */
data class ResetPasswordRequest(
        @JsonKey("id") val id: String?,
        @JsonKey("nuovaPassword") val nuovaPassword: String?,
        @JsonKey("token") val token: String?,
        @JsonKey("origine") val origine: String? = "android"
)
