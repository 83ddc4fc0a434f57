package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Unlike the other requests here, both fields are non-null and have no default.
 */
data class SetAliasRequest(
        @JsonKey("idBene") val idBene: String,
        @JsonKey("alias") val alias: String
)
